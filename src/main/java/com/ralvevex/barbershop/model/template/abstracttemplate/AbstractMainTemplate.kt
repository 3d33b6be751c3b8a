/*
 * Declares the largest template contract: layout and drawable resource ids, view holder factories
 * for tabs, chat, history, wish list and events, fragment factories for profile, chat, events,
 * history, add-ons and login, and hooks that style buttons, checkboxes and backgrounds in place.
 * No member has a body, so a subclass must implement every one. Resource getters return plain
 * Ints, holder factories take a parent and usually a MenuController, and fragment factories take
 * the id or model they show. The default focusTab of 0 on createMyProfileFragment belongs to this
 * declaration, and Kotlin forbids overrides from restating it.
 */
package com.ralvevex.barbershop.model.template.abstracttemplate

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.about.aboutus.BaseAboutUsFragment
import com.ralvevex.barbershop.fragment.account.OnLoginCompletedListener
import com.ralvevex.barbershop.fragment.account.editprofile.BaseEditProfileFragment
import com.ralvevex.barbershop.fragment.account.logindialog.BaseLoginDialogFragment
import com.ralvevex.barbershop.fragment.account.usernamephonesetter.BaseUserDataInputDialog
import com.ralvevex.barbershop.fragment.account.websociallogin.WebSocialLoginFragment
import com.ralvevex.barbershop.fragment.addon.BaseAddonFragment
import com.ralvevex.barbershop.fragment.chat.history.BaseChatHistoryFragment
import com.ralvevex.barbershop.fragment.chat.room.BaseChatRoomFragment
import com.ralvevex.barbershop.fragment.chat.search.BaseChatSearchFragment
import com.ralvevex.barbershop.fragment.events.calendar.BaseEventCalendarFragment
import com.ralvevex.barbershop.fragment.events.details.BaseEventDetailsFragment
import com.ralvevex.barbershop.fragment.events.list.BaseEventsFragment
import com.ralvevex.barbershop.fragment.history.myappointmentinfo.BaseMyAppointmentInfoFragment
import com.ralvevex.barbershop.fragment.history.mypurchaseinfo.BaseMyPurchaseInfoFragment
import com.ralvevex.barbershop.fragment.profile.myprofile.BaseMyProfileFragment
import com.ralvevex.barbershop.fragment.profile.userprofile.BaseUserProfileFragment
import com.ralvevex.barbershop.model.chat.chatconversationdata.ChatConversationData
import com.ralvevex.barbershop.recycler.adapter.chat.ChatRoomAdapter
import com.ralvevex.barbershop.recycler.holder.chat.message.myfile.BaseMySingleFileMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mylocation.BaseMyLocationMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mymessage.BaseMyMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysingleaudio.BaseMySingleAudioMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysingleimage.BaseMySingleImageMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.mysinglevideo.BaseMySingleVideoMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodyfile.BaseSomebodySingleFileMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodylocation.BaseSomebodyLocationMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleaudio.BaseSomebodySingleAudioMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysingleimage.BaseSomebodySingleImageMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.chat.message.somebodysinglevideo.BaseSomebodySingleVideoMessageViewHolder
import com.ralvevex.barbershop.recycler.holder.event.calendar.BaseEventCalendarItemViewHolder
import com.ralvevex.barbershop.recycler.holder.history.appointment.BaseMyAppointmentListViewHolder
import com.ralvevex.barbershop.recycler.holder.history.purchase.purchaseinfoproduct.BaseMyPurchaseInfoProductViewHolder
import com.ralvevex.barbershop.recycler.holder.history.purchase.purchaselist.BaseMyPurchaseListViewHolder
import com.ralvevex.barbershop.recycler.holder.history.wish.BaseMyWishListViewHolder
import com.ralvevex.barbershop.recycler.holder.page.itemsingle.BaseItemSinglePageViewHolder

abstract class AbstractMainTemplate {

    /**
     * The tab icon id depends only on the categoryType Int passed in.
     */
    abstract fun getTabLayoutId(): Int

    abstract fun getTabIcon(categoryType: Int): Int

    /**
     * Takes the MenuController first and the parent second, while the history and wish list
     * factories further down reverse that order, so check argument order when calling.
     */
    abstract fun getItemSinglePageViewHolder(menuController: MenuController, parent: ViewGroup?): BaseItemSinglePageViewHolder

    abstract fun getItemTextLinkLayoutId(): Int

    abstract fun getItemMultiSelectionLayoutId(): Int

    abstract fun getConversationItemLayoutId(): Int

    abstract fun getChatSearchConversationItemLayoutId(): Int

    abstract fun getChatSearchUserItemLayoutId(): Int

    abstract fun getChatSearchDelimiterLayoutId(): Int

    abstract fun getChatRoomDateLayoutId(): Int

    abstract fun getMyAppointmentsListFragmentLayoutId(): Int

    abstract fun getMyAppointmentInfoServiceItemLayoutId(): Int

    abstract fun getMyAppointmentInfoStaffItemLayoutId(): Int

    abstract fun getPurchaseInfoProductIngredientLayoutId(): Int

    abstract fun getScheduleLayoutId(): Int

    abstract fun getPlaceholderImage(): Int

    abstract fun getMyPurchaseListFragmentLayoutId(): Int

    abstract fun getMyWishListFragmentLayoutId(): Int

    abstract fun getMyFeedListFragmentLayoutId(): Int

    /**
     * The other side's text messages get only a layout id here, whereas the mine side has a full
     * view holder factory below, and the five somebody holder factories cover location, image,
     * video, audio and file.
     */
    abstract fun getChatRoomSomebodyMessageLayoutId(): Int

    /**
     * Each of the six mine holder factories takes a MessagesActionCallback for message clicks,
     * while the somebody factories take only the controller and the parent.
     */
    abstract fun getChatRoomMyMessageViewHolder(menuController: MenuController, parent: ViewGroup?,
                                                onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMyMessageViewHolder

    abstract fun getChatRoomMySingleImageViewHolder(menuController: MenuController, parent: ViewGroup?,
                                                    onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMySingleImageMessageViewHolder

    abstract fun getChatRoomMySingleAudioViewHolder(menuController: MenuController, parent: ViewGroup?,
                                                    onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMySingleAudioMessageViewHolder

    abstract fun getChatRoomMyVideoViewHolder(menuController: MenuController, parent: ViewGroup?,
                                              onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMySingleVideoMessageViewHolder

    abstract fun getChatRoomMySingleFileViewHolder(menuController: MenuController, parent: ViewGroup?,
                                                   onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMySingleFileMessageViewHolder

    abstract fun getChatRoomMyLocationViewHolder(menuController: MenuController, parent: ViewGroup?,
                                                 onMessageItemClicked: ChatRoomAdapter.MessagesActionCallback): BaseMyLocationMessageViewHolder

    abstract fun getChatRoomSomebodyLocationViewHolder(menuController: MenuController, parent: ViewGroup?): BaseSomebodyLocationMessageViewHolder

    abstract fun getChatRoomSomebodySingleImageViewHolder(menuController: MenuController, parent: ViewGroup?): BaseSomebodySingleImageMessageViewHolder

    abstract fun getChatRoomSomebodyVideoViewHolder(menuController: MenuController, parent: ViewGroup?): BaseSomebodySingleVideoMessageViewHolder

    abstract fun getChatRoomSomebodySingleAudioViewHolder(menuController: MenuController, parent: ViewGroup?): BaseSomebodySingleAudioMessageViewHolder

    abstract fun getChatRoomSomebodySingleFileViewHolder(menuController: MenuController, parent: ViewGroup?): BaseSomebodySingleFileMessageViewHolder

    /**
     * Unlike the resource getters around it, this one takes the MenuController, so the colour can
     * vary with it.
     */
    abstract fun getChatRoomSomebodyMessageBackgroundColor(menuController: MenuController): Int

    abstract fun getChatRoomMessageEditTextBackground(): Int

    abstract fun getChatRoomAttachmentIcon(): Int

    abstract fun getChatRoomMicroIcon(): Int

    /**
     * Each side has four bubble drawables (top, middle, bottom and single), so an implementation
     * must supply all eight.
     */
    abstract fun getChatRoomMineTopBgDrawable(): Int

    abstract fun getChatRoomMineMiddleBgDrawable(): Int

    abstract fun getChatRoomMineBottomBgDrawable(): Int

    abstract fun getChatRoomMineSingleBgDrawable(): Int

    abstract fun getChatRoomOtherTopBgDrawable(): Int

    abstract fun getChatRoomOtherMiddleBgDrawable(): Int

    abstract fun getChatRoomOtherBottomBgDrawable(): Int

    abstract fun getChatRoomOtherSingleBgDrawable(): Int

    /**
     * Returns a Float and needs a non-null Context, unlike the nullable Context parameters
     * elsewhere in these templates.
     */
    abstract fun getChatRoomImgCornerRadiusDp(context: Context): Float

    /**
     * Uses the controller-first argument order, like the chat holder factories.
     */
    abstract fun createCalendarRecyclerViewHolder(menuController: MenuController, parent: ViewGroup?): BaseEventCalendarItemViewHolder

    /**
     * Returns the concrete WebSocialLoginFragment rather than a base type, and requires a non-null
     * listener, whereas AbstractLoginTemplate accepts a nullable one.
     */
    abstract fun getWebSocialLoginFragment(onLoginCompletedListener: OnLoginCompletedListener): WebSocialLoginFragment

    abstract fun createLoginPopupFragment(): BaseLoginDialogFragment

    /**
     * The appointment and wish list holder factories take a non-null parent before the controller.
     * The purchase list holder takes only a parent, and the purchase info product holder accepts
     * null for both arguments.
     */
    abstract fun createMyAppointmentListAdapterViewHolder(parent: ViewGroup, menuController: MenuController): BaseMyAppointmentListViewHolder

    abstract fun createPurchaseListAdapterViewHolder(parent: ViewGroup): BaseMyPurchaseListViewHolder

    abstract fun createMyWishListAdapterViewHolder(parent: ViewGroup, menuController: MenuController): BaseMyWishListViewHolder

    abstract fun createMyPurchaseInfoProductAdapterViewHolder(parent: ViewGroup?, menuController: MenuController?): BaseMyPurchaseInfoProductViewHolder

    /**
     * Returns nothing, so the visibility must be applied to the passed CardView, which may be
     * null, according to whether the message is the user's own.
     */
    abstract fun setUserPhotoVisibility(isMineMsg: Boolean, userPhoto: CardView?)

    /**
     * Takes the user id of the profile, while createMyProfileFragment below takes no user, only an
     * optional tab index.
     */
    abstract fun createUserProfileFragment(userId: Int): BaseUserProfileFragment

    abstract fun createEventsFragment(): BaseEventsFragment

    /**
     * This factory and the next seven, through createMyAppointmentInfoFragment, return nullable
     * results that callers must check, whereas createMyPurchaseInfoFragment returns non-null.
     */
    abstract fun createAboutUsFragment(appId: Int): BaseAboutUsFragment?

    abstract fun createChatHistoryFragment(): BaseChatHistoryFragment?

    abstract fun createChatSearchFragment(): BaseChatSearchFragment?

    abstract fun createChatRoomFragment(conversationData: ChatConversationData?): BaseChatRoomFragment?

    abstract fun createEventDetailsFragment(eventId: Long): BaseEventDetailsFragment?

    abstract fun createEventCalendarFragment(): BaseEventCalendarFragment?

    abstract fun createMyFeedListItemDecoration(context: Context?): RecyclerView.ItemDecoration?

    abstract fun createMyAppointmentInfoFragment(appointmentId: Int): BaseMyAppointmentInfoFragment?

    abstract fun createMyPurchaseInfoFragment(purchaseId: Int): BaseMyPurchaseInfoFragment

    /**
     * The wish list decoration may be null, as may the feed list one, so callers should add it
     * only when it is present.
     */
    abstract fun getMyWishListItemDecoration(context: Context?): RecyclerView.ItemDecoration?

    abstract fun createMyProfileFragment(focusTab: Int = 0): BaseMyProfileFragment

    abstract fun createEditProfileFragment(): BaseEditProfileFragment

    abstract fun createUserNamePhonePopup(): BaseUserDataInputDialog

    /**
     * Takes an Int item id, while event details above take a Long id, so the two id types aren't
     * interchangeable.
     */
    abstract fun createAddonFragment(itemId: Int): BaseAddonFragment

    abstract fun getAppDataLayoutId(): Int

    /**
     * These four hooks return nothing and accept nullable widgets, so each must style the view it
     * is given in place and cope with a null argument.
     */
    abstract fun initStrokeButton(button: Button?, menuController: MenuController?)

    abstract fun initButton(button: Button?, menuController: MenuController?)

    abstract fun loadViewBackground(view: View?, baseContract: BaseContract?)

    abstract fun initAddonSendByEmailCheckBox(checkedTextView: CheckedTextView?, menuController: MenuController?)
}
