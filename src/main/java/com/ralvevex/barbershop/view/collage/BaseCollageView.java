package com.ralvevex.barbershop.view.collage;

import com.ralvevex.barbershop.activity.menu.MenuController;
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment;

import java.util.List;

/**
 * Lays out the pictures and videos of a post. The menu controller is set before the attachments.
 */
public interface BaseCollageView {
    void setMenuController(MenuController menuController);

    void setAttachments(List<ServerAttachment> attachments);
}
