/*
 * Implements a chat input bar that combines a message field, a button that switches between send
 * and voice, an attachment panel that slides up, and hold-to-record voice messages. Typing
 * switches the button to send. The panel buttons hand off to PickerOpenerHelper or MapActivity
 * through the host Fragment, and the host must forward onActivityResult and
 * onRequestPermissionsResult back into this view. Holding the record button drives the
 * HoldingButtonLayout callbacks, which animate the timer and the slide-to-cancel hint, start
 * AudioRecorderHelper, and report the finished file as an AUDIO uri. setFragment must come before
 * any picker or record tap, and setOnPickerItemsClickListener must come before the picker buttons
 * or saved state do anything.
 */
package com.ralvevex.barbershop.view

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.maps.MapActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.Location
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.util.AudioRecorderHelper
import com.ralvevex.barbershop.util.getAudioTimeFileName
import com.ralvevex.barbershop.util.listener.SimpleTextWatcher
import com.ralvevex.barbershop.util.permission.PermissionHelper
import com.ralvevex.barbershop.util.picker.PickerOpenerHelper
import com.ralvevex.barbershop.util.picker.ResourceUriListener
import com.dewarder.holdinglibrary.HoldingButtonLayout
import com.dewarder.holdinglibrary.HoldingButtonLayoutListener
import com.dewarder.holdinglibrary.HoldingButtonTouchListener

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import timber.log.Timber

class ChatBottomPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr),
        HoldingButtonLayoutListener, HoldingButtonTouchListener {

    companion object {

        /**
         * Request code for the location picker; onActivityResult matches it to tell map results
         * apart from picker helper results.
         */
        private val REQUEST_CODE = 105
        private val LAST_ITEM_MARGIN_END = 0
        private val ANIMATION_DURATION = 200
        /**
         * Elapsed milliseconds are formatted as a Date in UTC so no zone offset is added, e.g.
         * 65430 ms gives "01:05:430" and 5 ms gives "00:00:05".
         */
        private val TIME_FORMATTER = SimpleDateFormat("mm:ss:SS", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
        /**
         * Upper limit of 60 seconds, passed to the recorder and also checked by the timer
         * runnable, which ends the recording itself.
         */
        private val RECORDED_AUDIO_DURATION_MAX = 60000
        /**
         * Releases shorter than one second are discarded in onCollapse and nothing is reported.
         */
        private val RECORDED_AUDIO_DURATION_MIN = 1000
        /**
         * Delay in milliseconds between timer label refreshes.
         */
        private val TIME_INVALIDATION_FREQUENCY = 50L
        /**
         * With this factor the hint alpha 1 - offset * 2.5 reaches 0 at offset 0.4, so the hint
         * fades out well before the slide is complete.
         */
        private val SLIDE_TO_CANCEL_ALPHA_MULTIPLIER = 2.5f
        /**
         * Child indexes inside send_button_flipper; the text watcher switches between them.
         */
        private val SEND_BUTTON_CHILD = 1
        private val VOICE_BUTTON_CHILD = 0

        /**
         * Binds a fixed attachment type to each picker so the listener always learns which kind of
         * resource a uri came from.
         */
        private fun createUriListener(listener: OnPickerItemsClickListener, attachmentType: ServerAttachmentType): ResourceUriListener {
            return ResourceUriListener({ resourceUri -> listener.onUriReceived(resourceUri, attachmentType) })
        }
    }

    private var mPickerOpenerHelper: PickerOpenerHelper? = null
    private var mAudioRecordPermissionHelper: PermissionHelper? = null
    private var mOnPickerItemsClickListener: OnPickerItemsClickListener? = null
    private var mFragment: Fragment? = null
    private var mMenuController: MenuController? = null
    private val mAudioRecorder = AudioRecorderHelper()
    /**
     * Single click handler for every button, dispatched by view id; the picker and location
     * branches dereference mFragment with !!, so they throw if setFragment was not called.
     * record_btn is registered but has no branch here.
     */
    private val mOnClickListener = View.OnClickListener { view ->
        when(view.id) {
            // Characters with codes up to the space character are trimmed from both ends before
            // the text is handed over.
            R.id.send_button -> mOnPickerItemsClickListener?.onSendMessageClicked(mMessageEt?.text.toString().trim { it <= ' ' })

            R.id.choose_gallery_image_btn -> mPickerOpenerHelper?.openGalleryPhotoPicker(mFragment!!)

            R.id.choose_gallery_video_btn -> mPickerOpenerHelper?.openGalleryVideoPicker(mFragment!!)

            R.id.take_photo_btn -> mPickerOpenerHelper?.openPhotoCamera(mFragment!!)

            R.id.take_video_btn -> mPickerOpenerHelper?.openVideoCamera(mFragment!!)

            R.id.choose_location_btn -> MapActivity.pickLocation(mFragment!!, REQUEST_CODE)

            R.id.close_btn -> closePicker()

            // Reports whether the panel is currently shown, so the host can decide whether to open
            // or close it.
            R.id.add_attachments_btn -> mOnPickerItemsClickListener?.onAddAttachmentsClicked(
                    mPickerLayout != null && mPickerLayout!!.visibility == View.VISIBLE)
        }
    }
    /**
     * A non-empty field shows the send button and disables the holding layout, so no recording can
     * start while text is typed; an empty field restores the voice button. The displayedChild
     * check stops the flipper from being reset on every keystroke.
     */
    private val mTextWatcher = object:SimpleTextWatcher() {

        override fun afterTextChanged(s: Editable) {
            val textLength = s.length
            if (textLength > 0 && mSendButtonFlipper?.displayedChild != SEND_BUTTON_CHILD) {
                mSendButtonFlipper?.displayedChild = SEND_BUTTON_CHILD

                mAttachOptionsView?.setButtonEnabled(false)

            } else if (textLength <= 0) {
                mSendButtonFlipper?.displayedChild = VOICE_BUTTON_CHILD

                mAttachOptionsView?.setButtonEnabled(true)
            }
        }
    }
    /**
     * Path of the current recording, kept until it is reported; addAudioAttachment clears it so
     * the same file is never sent twice.
     */
    private var mRecordedAudioFilePath: String? = null
    /**
     * Wall-clock start of the current recording; recordingTime measures from here, so before the
     * first recording it returns the raw clock value.
     */
    private var mVoiceRecordStartTime: Long = 0
    private var mSlideToCancelAnimator: ViewPropertyAnimator? = null
    private var mVoiceRecordTimeAnimator: ViewPropertyAnimator? = null
    /**
     * Kept so stopTimer can remove the runnable that is currently posted.
     */
    private var mVoiceRecordTimerRunnable: Runnable? = null
    /**
     * Stops onOffsetChanged from starting a second reverse animation while one is still running.
     */
    private var isReverseAnimationStarted = false

    private var mAttachOptionsView: HoldingButtonLayout? = null
    private var mPickerLayout: ConstraintLayout? = null
    private var mCloseBtn: ImageView? = null
    private var mTakePhotoBtn: ImageButton? = null
    private var mTakeVideoBtn: ImageButton? = null
    private var mChooseImageBtn: ImageButton? = null
    private var mChooseVideoBtn: ImageButton? = null
    private var mChooseLocationBtn: ImageButton? = null
    private var mRecordBtn: ImageView? = null
    private var mAddAttachmentBtn: ImageView? = null
    private var mSendBtn: ImageView? = null
    private var mMessageEt: EditText? = null
    private var mViewFlipper: ViewFlipper? = null
    private var mVoiceRecordingTimeView: TextView? = null
    private var mSendButtonFlipper: ViewFlipper? = null
    private var mSwipeToDeleteTv: TextView? = null
    private var mDeleteAnimationView: LottieAnimationView? = null

    /**
     * Inflates the layout into this view and binds the children first; initClickListeners reads
     * these fields, so it must run after the binding.
     */
    init {
        orientation = LinearLayout.VERTICAL
        View.inflate(context, R.layout.layout_chat_attachment_picker, this).apply {
            mAttachOptionsView = findViewById(R.id.recording_container)
            mPickerLayout = findViewById(R.id.picker_container)
            mCloseBtn = findViewById(R.id.close_btn)
            mTakePhotoBtn = findViewById(R.id.take_photo_btn)
            mTakeVideoBtn = findViewById(R.id.take_video_btn)
            mChooseImageBtn = findViewById(R.id.choose_gallery_image_btn)
            mChooseVideoBtn = findViewById(R.id.choose_gallery_video_btn)
            mChooseLocationBtn = findViewById(R.id.choose_location_btn)
            mRecordBtn = findViewById(R.id.record_btn)
            mAddAttachmentBtn = findViewById(R.id.add_attachments_btn)
            mSendBtn = findViewById(R.id.send_button)
            mMessageEt = findViewById(R.id.message_et)
            mViewFlipper = findViewById(R.id.chat_flipper)
            mVoiceRecordingTimeView = findViewById(R.id.voice_recording_time)
            mSendButtonFlipper = findViewById(R.id.send_button_flipper)
            mSwipeToDeleteTv = findViewById(R.id.swipe_to_delete_tv)
            mDeleteAnimationView = findViewById(R.id.delete_record_animation)
        }

        initClickListeners()
    }

    private fun getFormattedTime(): String {
        return TIME_FORMATTER.format(Date(recordingTime()))
    }

    /**
     * Removes the end margin of the gallery video button.
     */
    private fun centerPickerItems() {
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.marginEnd = LAST_ITEM_MARGIN_END
        mChooseVideoBtn?.layoutParams = params
    }

    fun setFragment(fragment: Fragment) {
        mFragment = fragment
    }

    /**
     * Applies the theme from the controller right away; if mainTemplate is null the icons keep
     * their layout defaults, but the brand colour is still set.
     */
    fun setMenuController(menuController: MenuController) {
        mMenuController = menuController
        initViews()
    }

    private fun initViews() {
        mMenuController?.let { menuController ->
            menuController.mainTemplate?.let {
                mAddAttachmentBtn?.setImageResource(it.getChatRoomAttachmentIcon())
                mRecordBtn?.setImageResource(it.getChatRoomMicroIcon())
                mMessageEt?.setBackgroundResource(it.getChatRoomMessageEditTextBackground())
            }
        }

        mMenuController?.let { menuController ->
            mAttachOptionsView?.setColor(menuController.brandColor)
        }
    }

    fun saveState(outState: Bundle) {
        mPickerOpenerHelper?.saveState(outState)
    }

    fun restoreState(savedInstanceState: Bundle) {
        mPickerOpenerHelper?.restoreState(savedInstanceState)
    }

    /**
     * Each call builds a new PickerOpenerHelper and drops the old one with any state it held, so
     * restoreState only takes effect after this call.
     */
    fun setOnPickerItemsClickListener(listener: OnPickerItemsClickListener) {
        mOnPickerItemsClickListener = listener
        mPickerOpenerHelper = PickerOpenerHelper()
                .addImagePicker(createUriListener(listener, ServerAttachmentType.IMAGE))
                .addVideoPicker(createUriListener(listener, ServerAttachmentType.VIDEO))
                .addFilePicker(createUriListener(listener, ServerAttachmentType.FILE))
    }

    private fun initClickListeners() {
        mAddAttachmentBtn?.setOnClickListener(mOnClickListener)
        mSendBtn?.setOnClickListener(mOnClickListener)
        mTakePhotoBtn?.setOnClickListener(mOnClickListener)
        mTakeVideoBtn?.setOnClickListener(mOnClickListener)
        mChooseImageBtn?.setOnClickListener(mOnClickListener)
        mChooseVideoBtn?.setOnClickListener(mOnClickListener)
        mChooseLocationBtn?.setOnClickListener(mOnClickListener)
        mRecordBtn?.setOnClickListener(mOnClickListener)
        mCloseBtn?.setOnClickListener(mOnClickListener)
        mMessageEt?.addTextChangedListener(mTextWatcher)
        mAttachOptionsView?.addListener(this)
        mAttachOptionsView?.setTouchListener(this)
    }

    /**
     * The panel is made visible before the slide-in starts so the animation can be seen.
     */
    fun openPicker() {
        mPickerLayout?.visibility = View.VISIBLE
        val animOpen = AnimationUtils.loadAnimation(context, R.anim.slide_in_up)
        mPickerLayout?.startAnimation(animOpen)
    }

    /**
     * The panel is hidden with GONE only in onAnimationEnd, so it stays visible while it slides
     * down. showRecordView also calls this even when the panel is already closed.
     */
    fun closePicker() {

        val outAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_down)
        outAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                mPickerLayout?.visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animation) {}
        })

        mPickerLayout?.startAnimation(outAnimation)
    }

    /**
     * Every result goes to both helpers; the audio helper exists only once the record button has
     * been touched.
     */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        mPickerOpenerHelper?.onRequestPermissionsResult(requestCode, grantResults)
        mAudioRecordPermissionHelper?.onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * The picker helper always sees the result first; a location is read only for REQUEST_CODE
     * with RESULT_OK and non-null data, so a cancelled map pick is ignored.
     */
    fun onActivityResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
        mPickerOpenerHelper?.onActivityResult(fragment, requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            parseLocationResultBundle(data)
        }
    }

    /**
     * A location that is missing or has a null or empty address is dropped without any callback.
     */
    private fun parseLocationResultBundle(data: Intent) {
        val location = MapActivity.getLocation(data)
        location?.let {
            if (!it.address.isNullOrEmpty()) {
                mOnPickerItemsClickListener?.onLocationReceived(it)
            }
        }
    }

    /**
     * A fresh permission helper is built on each touch and stored so permission results can reach
     * it. The return value is the permission state at this moment, so the touch that triggers the
     * request dialog returns false.
     */
    override fun onHoldingViewTouched(): Boolean {
        mAudioRecordPermissionHelper = PermissionHelper(Manifest.permission.RECORD_AUDIO, null, PermissionHelper.createToastOnDeniedListener(context, R.string.PERMISSION_AUDIO_RECORD))
        mAudioRecordPermissionHelper?.attemptRequestPermissions(mFragment!!)
        return PermissionHelper.isPermissionGranted(context, Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Resets the delete animation, hint and timer label, fades the hint in, and slides the timer
     * up from one view height below. Old animators are cancelled first so a half-finished collapse
     * cannot hide these views again.
     */
    override fun onBeforeExpand() {
        cancelAllAnimations()
        mDeleteAnimationView?.progress = 0f

        mVoiceRecordingTimeView?.translationX = 0f
        mVoiceRecordingTimeView?.alpha = 0f
        mSwipeToDeleteTv?.translationX = 0f
        mSwipeToDeleteTv?.alpha = 0f

        mSwipeToDeleteTv?.visibility = View.VISIBLE
        mSlideToCancelAnimator = mSwipeToDeleteTv?.animate()?.alpha(1f)?.setDuration(ANIMATION_DURATION.toLong())
        mSlideToCancelAnimator?.start()

        // If the label has not been laid out yet its height is 0, so it only fades in and does not
        // slide.
        mVoiceRecordingTimeView?.translationY = mVoiceRecordingTimeView?.height?.toFloat() ?: 0f
        mVoiceRecordingTimeView?.alpha = 0f

        mVoiceRecordingTimeView?.visibility = View.VISIBLE
        mVoiceRecordTimeAnimator = mVoiceRecordingTimeView?.animate()?.translationY(0f)?.alpha(1f)?.setDuration(ANIMATION_DURATION.toLong())
        mVoiceRecordTimeAnimator?.start()
    }

    /**
     * The start time is set before the timer is posted, so the first refresh shows about 50 ms and
     * not the raw clock value.
     */
    override fun onExpand() {
        Timber.d("onExpand")
        showRecordView()
        mVoiceRecordStartTime = System.currentTimeMillis()
        invalidateTimer()
        val recordedAudioFile = getAudioTimeFileName()
        mAudioRecorder.setOutputFilePath(recordedAudioFile)
                .setMaxDuration(RECORDED_AUDIO_DURATION_MAX)
                .startRecording()
        mRecordedAudioFilePath = recordedAudioFile
    }

    /**
     * Runs the expand animations in reverse. Each listener removes itself at the end because
     * view.animate() returns the same animator for that view every time, and a listener left on it
     * would hide the view again after the next fade-in.
     */
    override fun onBeforeCollapse() {
        Timber.d("onBeforeCollapse")
        cancelAllAnimations()
        mVoiceRecordTimeAnimator = mVoiceRecordingTimeView?.animate()?.translationY(mVoiceRecordingTimeView?.height?.toFloat() ?: 0f)?.alpha(0f)?.setDuration(ANIMATION_DURATION.toLong())
        mSlideToCancelAnimator = mSwipeToDeleteTv?.animate()?.alpha(0f)?.setDuration(ANIMATION_DURATION.toLong())
        mSlideToCancelAnimator?.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                mSwipeToDeleteTv?.visibility = View.INVISIBLE
                mSlideToCancelAnimator?.setListener(null)
            }
        })
        mSlideToCancelAnimator?.start()
        mVoiceRecordTimeAnimator?.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                mVoiceRecordingTimeView?.visibility = View.INVISIBLE
                mVoiceRecordTimeAnimator?.setListener(null)
            }
        })
        mVoiceRecordTimeAnimator?.start()
    }

    /**
     * Length is measured before the timer stops; a release at 800 ms or a cancelled gesture is
     * discarded. In that case the stored path is left as it is and the next onExpand overwrites
     * it.
     */
    override fun onCollapse(isCancel: Boolean) {
        Timber.d("onCollapse")
        val isLongEnough = recordingTime() >= RECORDED_AUDIO_DURATION_MIN
        stopTimer()
        mAudioRecorder.stopRecording()
        if (!isCancel && isLongEnough) {
            addAudioAttachment()
        }
        hideRecordView()
    }

    /**
     * The hint moves left by offset times the container width, e.g. width 1000 px and offset 0.3
     * give -300 px and alpha 0.25.
     */
    override fun onOffsetChanged(offset: Float, isCancel: Boolean) {

        Timber.d("onOffsetChanged")

        mAttachOptionsView?.let {
            mSwipeToDeleteTv?.translationX = -it.width * offset
        }

        mSwipeToDeleteTv?.alpha = 1 - offset * SLIDE_TO_CANCEL_ALPHA_MULTIPLIER

        // The delete animation starts only on entering the cancel zone while it is idle and at
        // progress 0; leaving the zone rewinds it through startReverseDeleteAnimation.
        if (isCancel && !mDeleteAnimationView!!.isAnimating && mDeleteAnimationView?.progress == 0f) {
            mDeleteAnimationView?.playAnimation()
        } else if (!isCancel && !isReverseAnimationStarted) {
            startReverseDeleteAnimation()
        }
    }

    /**
     * Rewinds the delete animation from its current progress to 0 by animating from -progress to 0
     * and using the absolute value. The duration scales with progress, e.g. 1000 ms at progress
     * 0.6 takes 600 ms. The guard flag is cleared when the value reaches 0.
     */
    private fun startReverseDeleteAnimation() {

        isReverseAnimationStarted = true

        val progress = mDeleteAnimationView?.progress ?: 0f
        val reverseDeleteAnimator = ValueAnimator.ofFloat(-progress, 0f)
            .setDuration((mDeleteAnimationView!!.duration * progress).toLong())
        reverseDeleteAnimator.addUpdateListener { valueAnimator ->

            val value = valueAnimator.animatedValue as Float
            mDeleteAnimationView?.progress = Math.abs(value)

            if (value == 0f) { isReverseAnimationStarted = false }
        }
        reverseDeleteAnimator.start()
    }

    /**
     * Does nothing if there is no stored path, so calling it twice for one recording reports it
     * once.
     */
    private fun addAudioAttachment() {
        mRecordedAudioFilePath?.let {
            val audioFileUri = Uri.fromFile(File(it))
            mOnPickerItemsClickListener?.onUriReceived(audioFileUri, ServerAttachmentType.AUDIO)
            mRecordedAudioFilePath = null
        }
    }

    /**
     * chat_flipper is moved forward to the recording view; hideRecordView moves it back, so the
     * two calls must stay paired.
     */
    private fun showRecordView() {
        closePicker()
        mViewFlipper?.showNext()
    }

    private fun hideRecordView() {
        mViewFlipper?.showPrevious()
    }

    fun setSendButtonEnable(isEnable: Boolean) {
        mSendBtn?.isEnabled = isEnable
    }

    private fun recordingTime(): Long {
        return System.currentTimeMillis() - mVoiceRecordStartTime
    }

    /**
     * Cancels the two view animators; listeners already attached are still invoked by the cancel.
     */
    private fun cancelAllAnimations() {
        mVoiceRecordTimeAnimator?.cancel()
        mSlideToCancelAnimator?.cancel()
    }

    /**
     * Reposts itself every 50 ms and replaces the stored runnable each time, so stopTimer always
     * removes the pending one. At 60 seconds it stops everything and reports the file without
     * rescheduling.
     */
    private fun invalidateTimer() {
        mVoiceRecordTimerRunnable = Runnable {
            mVoiceRecordingTimeView?.text = getFormattedTime()
            if (recordingTime() >= RECORDED_AUDIO_DURATION_MAX) {
                cancelAudioRecording()
                addAudioAttachment()
                // the recording is finished, so the timer is not rescheduled
                return@Runnable
            }
            invalidateTimer()
        }
        mVoiceRecordingTimeView?.postDelayed(mVoiceRecordTimerRunnable, TIME_INVALIDATION_FREQUENCY)
    }

    /**
     * Ends the recording without going through the release path: the holding layout is cancelled,
     * the recorder is stopped, the animations are cancelled and the timer is removed.
     */
    private fun cancelAudioRecording() {
        mAttachOptionsView?.cancel()
        mAudioRecorder.stopRecording()
        cancelAllAnimations()
        stopTimer()
    }

    /**
     * The runnable is removed through the label's handler; if the label is not attached and has no
     * handler, nothing is removed.
     */
    private fun stopTimer() {
        mVoiceRecordTimerRunnable?.let { mVoiceRecordingTimeView?.handler?.removeCallbacks(it) }
    }

    /**
     * Callbacks to the host for picked or recorded uris, map locations, sending text and the
     * attachment button.
     */
    interface OnPickerItemsClickListener {

        fun onUriReceived(resourceUri: Uri, attachmentType: ServerAttachmentType)

        fun onLocationReceived(location: Location)

        fun onSendMessageClicked(message: String)

        fun onAddAttachmentsClicked(isPickerOpened: Boolean)
    }
}
