/*
 * Checks the gallery section of two apps. App 5418 lists all its files and opens one in a pager,
 * where it is liked and shared. App 5420 starts on its albums and opens one of them. The file list
 * is always taken from the current fragment's own view, and the like count is checked twice: once
 * right after the tap, and again after going back and reopening the same file, when the count must
 * come from the backend.
 */
package com.ralvevex.barbershop.media

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.fragment.gallery.albums.VioletGalleryAlbumsFragment
import com.ralvevex.barbershop.fragment.gallery.items.BaseGalleryFilesFragment
import com.ralvevex.barbershop.fragment.gallery.items.BlueberryGalleryFilesFragment
import com.ralvevex.barbershop.fragment.gallery.items.VioletGalleryFilesFragment
import com.ralvevex.barbershop.fragment.gallery.pager.BaseGalleryPagerFragment
import com.ralvevex.barbershop.model.settings.NavigationItem.MenuType
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.currentFragment
import com.ralvevex.barbershop.support.signIn
import com.ralvevex.barbershop.support.startApp
import com.ralvevex.barbershop.support.tap
import com.ralvevex.barbershop.support.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GalleryTest : AppTest() {

    /** The files fragment's list: the pager's own list, under the same id, may still be leaving the screen. */
    private fun MenuActivity.files() = currentFragment()!!.requireView().findViewById<RecyclerView>(R.id.recycler)

    /**
     * Counts the items the adapter holds, including rows not yet laid out.
     */
    private fun MenuActivity.filesShown() = files().adapter!!.itemCount

    /**
     * The counter text is compared as shown, for example "0 likes" before a like and "1 like"
     * after it.
     */
    private fun likes() = (viewWithId(R.id.likesCount) as TextView).text.toString()

    /** Jobs 87-88: all files, the pager, a like that the backend keeps, and sharing the photo. */
    @Test
    fun filesPagerAndLike() {
        val menu = startApp(5418)
        menu.signIn("ben@example.com", "secret2")
        // The same open steps run twice, so they are kept in a lambda. They wait for all five
        // files before position 3, the fourth file, is tapped.
        val openFiles = {
            menu.openSection(MenuType.GALLERY)
            waitUntil(what = "all files") { menu.currentFragment() is BlueberryGalleryFilesFragment && menu.filesShown() == 5 }
            // The fourth file (604) has no likes yet.
            menu.files().findViewHolderForAdapterPosition(3)!!
                .itemView.findViewById<View>(R.id.imageView).tap()
            waitUntil(what = "the pager") { menu.currentFragment() is BaseGalleryPagerFragment }
        }
        openFiles()
        assertEquals("0 likes", likes())
        click(R.id.likeLayout)
        // One tap must change both the number and the word form at once.
        assertEquals("1 like", likes())
        click(R.id.shareLayout)
        val shared = startedIntent("the share sheet") { it.action == Intent.ACTION_CHOOSER }
            .getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text is passed as the assertion message so that a failure shows all of it. It
        // must hold the URL label and an uploads path.
        assertTrue(shared, shared.contains("Image URL:\n") && shared.contains("/uploads/images/"))

        // Opened again, loaded from the backend: the like was kept.
        menu.onBackPressed()
        // Any files fragment counts here, so the wait matches the base type rather than the
        // Blueberry one.
        waitUntil(what = "the files") { menu.currentFragment() is BaseGalleryFilesFragment }
        openFiles()
        assertEquals("1 like", likes())
    }

    /** Job 86: albums (when the albums-only setting is on), then an album's files. */
    @Test
    fun albumsOpenAnAlbum() {
        val menu = startApp(5420)
        menu.openSection(MenuType.GALLERY)
        waitUntil(what = "albums") { menu.currentFragment() is VioletGalleryAlbumsFragment }
        row("Our work").tap()
        // Exactly two files must show, those of the album that was tapped.
        waitUntil(what = "the album's files") { menu.currentFragment() is VioletGalleryFilesFragment && menu.filesShown() == 2 }
    }
}
