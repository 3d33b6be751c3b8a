/*
 * Lists the screen changes the menu host can make, one method per destination, each taking only
 * what that screen needs: ids, models, or an ImageView to carry along. MenuController hands it out
 * through getNavigationController(). Several names are overloaded to accept different models.
 */
package com.ralvevex.barbershop.activity.menu

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.ralvevex.barbershop.fragment.bookingV2.model.NewBookingService
import com.ralvevex.barbershop.fragment.bookingV2.model.NewStaffMember
import com.ralvevex.barbershop.model.account.usermodel.User
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.model.chat.ChatInitialMessage
import com.ralvevex.barbershop.model.chat.search.chatconversation.ChatConversationModel
import com.ralvevex.barbershop.model.chat.search.newuserconversation.NewUserConversationModel
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.model.settings.NavigationItem.MenuType
import com.ralvevex.barbershop.model.shop.ShopCategoryModel
import com.ralvevex.barbershop.model.shop.productdetails.Description
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import org.joda.time.LocalDateTime

interface NavigationController {

    fun showNavigationDrawer(show: Boolean)

    /**
     * Returns a Runnable instead of navigating, so the caller chooses when the drawer's choice
     * takes effect.
     */
    fun getDrawerRunnables(type: MenuType, itemId: Int, addToBackStack: Boolean): Runnable

    fun goHomeScreen()

    fun goFeed()

    fun goMyCart()

    fun goHomePage()

    fun goPdfView(pdfFileName: String, title: String)

    fun goProfile(profileId: Int)

    /**
     * Unlike goProfile, this also takes the ImageView holding the user's photo.
     */
    fun goProfileWithTransition(userPhoto: ImageView, profileId: Int)

    fun goEditProfile()

    fun goChangePassword()

    fun goEditProfileAfterLogin()

    fun goMySettings()

    fun goMySettingsAfterLogin()

    fun goLoginSignIn()

    fun goLogOut()

    fun goNewPost()

    fun goEditPost(feed: FeedModel)

    /**
     * Overloaded: comments can be opened for a FeedModel or for a gallery AlbumFile.
     */
    fun goComments(feedModel: FeedModel)

    fun goComments(galleryItem: AlbumFile)

    fun goFeedReport(feedId: Int)

    fun goFeedLikes(feedId: Int)

    fun goImageFullScreen(sharedImage: ImageView, imageName: String)

    fun goVideoFullScreen(sharedImage: ImageView, imageName: String?, videoName: String)

    fun goShopCategory(category: ShopCategoryModel)

    fun goShopCategory()

    fun goAboutProduct(aboutProductModelList: List<Description>)

    fun goAboutUs()

    /**
     * sharedImage defaults to null and comes first, so Kotlin callers who leave it out must name
     * files and startPositionAttachment; Java callers get no default and pass all three.
     */
    fun goFullScreenGallery(sharedImage: ImageView? = null, files: List<GeekFile>, startPositionAttachment: Int)

    fun goProductDetails(id: Int)

    fun goSubProducts(product: ProductModel)

    fun goFinalize()

    fun goWebPayment(url: String, fromShop: Boolean)

    fun goWebPaymentApproved(fromShop: Boolean)

    fun goGalleryAlbum(album: Album)

    fun goGalleryItem(sharedImage: ImageView, items: List<AlbumFile>, position: Int)

    fun goAdminChatRoom()

    /**
     * Accepts a null initial message, alongside the no-argument overload above.
     */
    fun goAdminChatRoom(initialMessage: ChatInitialMessage?)

    fun goChatSearch()

    /**
     * goInitialChatRoom takes either a NewUserConversationModel or a User.
     */
    fun goInitialChatRoom(user: NewUserConversationModel)

    fun goInitialChatRoom(user: User)

    fun goExistedChatRoom(conversation: ChatConversationModel)

    fun goAppointmentInfo(id: Int)

    fun goPurchaseInfo(id: Int)

    /**
     * Event ids are a nullable Long, unlike the Int ids the other methods take.
     */
    fun goEventDetails(eventId: Long?)

    fun goEventsCalendar()

    fun attemptShowRateDialog()

    fun goBookingServiceDetails(serviceId: Int)

    fun goBookingServiceCalendar(serviceId: Int)

    /**
     * Carries the whole booking choice: client count, service, a list of staff, date-time and
     * location.
     */
    fun goBookingAppointmentConfirmation(clients: Int, service: NewBookingService, staff: List<NewStaffMember>, date: LocalDateTime, location: String)

    fun goBookingServices(categoryId: Int, categoryName: String)

    fun goBookingAdditionalServices(bookingService: BookingService)

    fun goBookingCalendar(serviceId: Int, categoryName: String, description: String, additionalServiceIds: List<Int>)

    fun goBookingConfirm(calendarItem: CalendarItem, selectedStaffId: Int)

    fun goBack()

    /**
     * General form that takes any Fragment together with its tag.
     */
    fun goToFragment(fragment: Fragment, tag: String)
}
