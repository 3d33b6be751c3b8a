/*
 * Plain holder for one section's title id, logo id, text lines and section type.
 */
package com.ralvevex.barbershop.model.about.appdata

class AppDataModel (val sectionTitleId : Int,
                    val sectionLogoId : Int,
                    val dataList : List<String>,
                    val sectionType: SectionType)
