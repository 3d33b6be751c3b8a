package com.ralvevex.barbershop.fragment.interfaces;

/**
 * A screen shown in the menu activity tells whether the drawer indicator shows for it; otherwise
 * the toolbar shows the up arrow.
 */
public interface OnDrawerOptionEnabled {
    boolean isDrawerEnabled();
}
