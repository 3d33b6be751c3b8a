/*
 * Provides a singleton store that remembers one gallery page number in SharedPreferences under a
 * fixed key.
 */
package com.ralvevex.barbershop.component.module

import android.content.SharedPreferences
import com.ralvevex.barbershop.component.GalleryLastPageStorage
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object GalleryLastPageStorageModule {

    @Provides
    @Singleton
    fun provideGalleryLastPageStorage(sharedPreferences: SharedPreferences): GalleryLastPageStorage {
        return object : GalleryLastPageStorage {

            private val key = "GalleryPage_key"

            override fun savePage(page: Int) {
                sharedPreferences
                    .edit()
                    .putInt(key, page)
                    .apply()
            }

            /**
             * Returns -1 when nothing is saved; for example, savePage(3) then getPage() gives 3,
             * and after clearPage() getPage() gives -1 again.
             */
            override fun getPage(): Int {
                return sharedPreferences.getInt(key, -1)
            }

            override fun clearPage() {
                sharedPreferences
                    .edit()
                    .remove(key)
                    .apply()
            }
        }
    }
}
