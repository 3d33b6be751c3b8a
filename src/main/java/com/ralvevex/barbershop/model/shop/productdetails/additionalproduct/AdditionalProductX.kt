/*
 * Returns the imageName of the first attached file whose type is IMAGE, or null when files is null
 * or holds no image.
 */
package com.ralvevex.barbershop.model.shop.productdetails.additionalproduct

import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.geekFile.typeOfAttachment

fun AdditionalProduct.productPicture(): String? = this.files
        ?.firstOrNull { it.typeOfAttachment() == ServerAttachmentType.IMAGE }
        ?.imageName
