package com.ralvevex.barbershop.media

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.media.AudioManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.FullscreenExoVideoPlayerActivity
import com.ralvevex.barbershop.activity.FullscreenImageActivity
import com.ralvevex.barbershop.activity.FullscreenWebViewActivity
import com.ralvevex.barbershop.activity.ImageCropActivity
import com.ralvevex.barbershop.activity.VideoTrimmerActivity
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.fragment.account.editprofile.BaseEditProfileFragment
import com.ralvevex.barbershop.fragment.events.details.BaseEventDetailsFragment
import com.ralvevex.barbershop.fragment.chat.history.BlueberryChatHistoryFragment
import com.ralvevex.barbershop.fragment.chat.room.BlueberryChatRoomFragment
import com.ralvevex.barbershop.model.settings.NavigationItem.MenuType
import com.ralvevex.barbershop.support.AppTest
import com.ralvevex.barbershop.support.currentFragment
import com.ralvevex.barbershop.support.launch
import com.ralvevex.barbershop.support.reach
import com.ralvevex.barbershop.support.signIn
import com.ralvevex.barbershop.support.startApp
import com.ralvevex.barbershop.support.swipe
import com.ralvevex.barbershop.support.tap
import com.ralvevex.barbershop.support.tapMenuItem
import com.ralvevex.barbershop.support.viewWithWord
import com.ralvevex.barbershop.support.waitUntil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn

/**
 * Native graphics gives real bitmap encoding and decoding, which the saved picture, the crop
 * output and the decoded-bitmap checks depend on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaToolsTest : AppTest() {

    /** Signs in and opens the support room from the chat history's menu. */
    private fun supportRoom(email: String, password: String): MenuActivity {
        // Registers the gallery and chooser activities first; without them the attachment buttons'
        // intents would resolve to no activity.
        installGalleryApp()
        val menu = startApp(5418)
        menu.signIn(email, password)
        // Runs the drawer row's action directly, so the drawer never has to be opened or laid out.
        menu.openSection(MenuType.CHAT)
        waitUntil(what = "the history") { menu.currentFragment() is BlueberryChatHistoryFragment }
        // The screen switch may not happen within the tap, so the next line polls until the room
        // fragment is current.
        tapMenuItem(R.id.menu_item_chat_with_admin)
        waitUntil(what = "the room") { menu.currentFragment() is BlueberryChatRoomFragment }
        return menu
    }

    /** Picks from the gallery app: the picker the button opens answers with [picked]. */
    private fun MenuActivity.pick(button: Int, picked: Uri) {
        click(R.id.add_attachments_btn)
        click(button)
        // The picker is started wrapped in a chooser, so the request is matched on ACTION_CHOOSER
        // rather than on the inner pick intent, and [picked] comes back as the result's data.
        answer("the picker", Activity.RESULT_OK, Intent().setData(picked)) { it.action == Intent.ACTION_CHOOSER }
    }

    /**
     * Returns the first shown view with the message-image id, searching the newest window first
     * and waiting up to 10 s.
     */
    private fun sentMedia(): View = find("the sent media") { it.id == R.id.image_message }

    /** Job 93: a sent location deleted from its row, which a swipe to the left opens. */
    @Test
    fun chatLocationDeleted() {
        // Posted from a separate session before this user opens the room, so the row is already
        // there when the room loads; randomId is the key later used to check that the backend
        // record is gone.
        OtherUser("ben@example.com", "secret2", 5418).post("Chat/message", """{"members":[{"memberType":"0"}],""" +
            """"randomId":"m-place-2","location":{"address":"7 Elm Road","coordinates":{"latitude":40.7,"longitude":-74.0}}}""")
        supportRoom("ben@example.com", "secret2")
        // row climbs from the matching text to the RecyclerView's direct child, so the swipe moves
        // the whole row.
        val row = row("7 Elm Road")
        row.swipe(right = false)
        // The delete button is looked up inside this row, so a button in another row cannot be
        // tapped by mistake.
        row.findViewById<View>(R.id.remove_message_button).tap()
        // Both conditions must hold; checking only the screen would pass even if the backend still
        // kept the message.
        waitUntil(what = "the location deleted") {
            !hasText("7 Elm Road") && BackendStandIn.records("messages").none { it["randomId"]?.asString == "m-place-2" }
        }
    }

    /** Jobs 92, 141 and 144: a video sent and played full screen, and a long one trimmed and sent. */
    @Test
    fun chatVideoPlayedAndTrimmed() {
        val menu = supportRoom("ben@example.com", "secret2")
        // 64 KiB of bytes counting 0 to 255 over and over (toByte wraps, so index 300 gives 44);
        // it only needs to be a non-empty file, not playable video.
        val clip = File(menu.getExternalFilesDir(null), "clip.mp4").apply { writeBytes(ByteArray(64 * 1024) { it.toByte() }) }
        // Robolectric decodes no video, so the clip's length reads as 0 s and it is sent as it is.
        menu.pick(R.id.choose_gallery_video_btn, Uri.fromFile(clip))
        // The tap starts the full-screen player, which Robolectric only records, so the next line
        // fetches that intent and launches it.
        sentMedia().tap()
        val player = launch(FullscreenExoVideoPlayerActivity::class.java,
            startedIntent("the player") { it.component?.className == FullscreenExoVideoPlayerActivity::class.java.name }).get()
        val media = player.findViewById<PlayerView>(R.id.playerView).player!!.currentMediaItem!!.playbackProperties!!.uri
        // The URI must contain the backend's upload path, which shows that the player streams the
        // uploaded copy and not the local file.
        assertTrue(media.toString(), media.toString().contains("uploads/videos/"))
        // The controller's play button plays the clip, asking for the audio focus first.
        player.findViewById<View>(R.id.exo_play).tap()
        // A recorded focus request proves that the play tap went through the app's audio-focus
        // request.
        assertNotNull(shadowOf(player.getSystemService(AudioManager::class.java)).lastAudioFocusRequest)

        // A clip over 15 s goes to the trimmer, as the video picker sends it there.
        val room = menu.currentFragment()!!
        // Request code 2 is recorded with this start, and answer later reads it from the recorded
        // request to deliver the trimmer's result.
        VideoTrimmerActivity.startForResult(room, 2, Uri.fromFile(clip))
        // Shared matcher, used both to launch the trimmer and to pick out its for-result request
        // in answer.
        val isTrimmer = { it: Intent -> it.component?.className == VideoTrimmerActivity::class.java.name }
        val trimmer = launch(VideoTrimmerActivity::class.java, startedIntent("the trimmer", isTrimmer)).get()
        listOf(R.id.timeLineBar, R.id.topSeekerBar, R.id.videoLoader).forEach { trimmer.findViewById<View>(it).reach() }
        trimmer.findViewById<View>(R.id.saveButton).tap()
        // The result intent is read only after finish, when the trimmer has written its output.
        waitUntil(what = "the trimmed clip") { trimmer.isFinishing }
        val trimmed = shadowOf(trimmer).resultIntent.data!!
        // The trimmer's output is a file URI whose file must hold data.
        assertTrue(File(trimmed.path!!).length() > 0)
        // Hands the trimmer's own result intent back to the room, as the system would when the
        // trimmer closes.
        menu.answer("the trimmer", Activity.RESULT_OK, shadowOf(trimmer).resultIntent, isTrimmer)
        waitUntil(what = "the trimmed clip sent") {
            // Matches the serialised attachments text, quotes included; a count of at least 2
            // means both the first clip and the trimmed one were stored as videos.
            BackendStandIn.records("messages").count { m -> m["attachments"]?.toString().orEmpty().contains("\"type\":\"1\"") } >= 2
        }
    }

    /** A closed full-screen video lets its player go. */
    @Test
    fun closedVideoScreenReleasesItsPlayer() {
        val menu = startApp(5418)
        val screen = launch(FullscreenExoVideoPlayerActivity::class.java,
            Intent(menu, FullscreenExoVideoPlayerActivity::class.java).putExtra("VIDEO_NAME_EXTRA", "clip.mp4"))
        // The cast exposes playbackLooper, whose thread is the player's internal playback thread.
        val player = screen.get().findViewById<PlayerView>(R.id.playerView).player as SimpleExoPlayer
        // Runs pause, stop and destroy in the order the system uses when a screen closes.
        screen.pause().stop().destroy()
        // The playback thread ends only once the player is released, so a thread that is still
        // alive means the player was kept.
        waitUntil(what = "the player released") { !player.playbackLooper.thread.isAlive }
    }

    /** Jobs 142 and 139: an event's hosted video plays in the site's web player, another event's picture full screen. */
    @Test
    fun eventHostedVideoPlaysFullScreen() {
        val menu = startApp(5418)
        // Opens the event by its id rather than through the events list.
        menu.navigationController.goEventDetails(403L)
        waitUntil(what = "the event") { menu.currentFragment() is BaseEventDetailsFragment }
        // Also serves as a wait: it blocks until the description shows, so the image is tapped
        // only after the event has loaded.
        viewWithText("Ask us anything about hair care.")
        menu.onScreen(R.id.image).tap()
        val web = launch(FullscreenWebViewActivity::class.java,
            startedIntent("the web player") { it.component?.className == FullscreenWebViewActivity::class.java.name }).get()
        // The shadow records the last URL the WebView loaded, and the test compares it in full.
        assertEquals("https://www.youtube.com/embed/hairQA-2024",
            shadowOf(web.findViewById<WebView>(R.id.videoHostingView)).lastLoadedUrl)

        // Job 139: an event's picture opens full screen.
        menu.onBackPressed()
        // onScreen reads from the current fragment, so the old event screen must be gone before
        // the next event opens.
        waitUntil(what = "the event closed") { menu.currentFragment() !is BaseEventDetailsFragment }
        menu.navigationController.goEventDetails(401L)
        viewWithText("Meet the team, free drinks.")
        menu.onScreen(R.id.image).tap()
        val full = launch(FullscreenImageActivity::class.java,
            startedIntent("full screen") { it.component?.className == FullscreenImageActivity::class.java.name }).get()
        // The picture loads asynchronously, so the test polls until a bitmap drawable is set.
        waitUntil(what = "the full picture") {
            (full.findViewById<ImageView>(R.id.touchImageView).drawable as? BitmapDrawable)?.bitmap != null
        }
    }

    /** Job 143: a profile picture picked from the gallery is cropped before it is used. */
    @Test
    fun profilePictureIsCropped() {
        installGalleryApp()
        val menu = startApp(5418)
        menu.signIn("ben@example.com", "secret2")
        menu.navigationController.goEditProfile()
        waitUntil(what = "the profile editor") { menu.currentFragment() is BaseEditProfileFragment }
        menu.onScreen(R.id.photo_holder).tap()
        // savedPicture writes a 300×200 PNG and returns its file URI, which goes back through the
        // chooser as a gallery's answer would.
        menu.answer("the picker", Activity.RESULT_OK, Intent().setData(savedPicture("me.png", 300, 200))) { it.action == Intent.ACTION_CHOOSER }

        val isCrop = { it: Intent -> it.component?.className == ImageCropActivity::class.java.name }
        val crop = launch(ImageCropActivity::class.java, startedIntent("the crop screen", isCrop)).get()
        crop.window.decorView.viewWithWord("Done").tap()
        waitUntil(what = "the crop") { crop.isFinishing }
        // getResult parses the crop result, and its URI string is turned back into a path that
        // must name a non-empty file.
        val cropped = Uri.parse(ImageCropActivity.getResult(shadowOf(crop).resultIntent).croppedImage)
        assertTrue(File(cropped.path!!).length() > 0)
        menu.answer("the crop screen", Activity.RESULT_OK, shadowOf(crop).resultIntent, isCrop)
        // The photo view holds a bitmap only once the cropped file has been loaded into it.
        waitUntil(what = "the new picture") { ((menu.onScreen(R.id.photo) as ImageView).drawable as? BitmapDrawable)?.bitmap != null }
    }
}
