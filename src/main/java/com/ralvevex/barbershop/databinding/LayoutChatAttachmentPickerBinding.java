/*
 * Holds a chat attachment picker layout: a FrameLayout root and 21 required child views, each kept
 * in a public final field so callers never look views up by id again. Both inflate overloads end
 * in bind. bind finds every child by id in a fixed order and calls the private constructor only
 * after all of them are found, so an existing binding never holds a null view. A missing child
 * stops bind with a NullPointerException that names its id. A root that is not a FrameLayout fails
 * the cast in bind. The fields do not change after construction.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvevex.barbershop.R;
import com.dewarder.holdinglibrary.HoldingButtonLayout;

/**
 * The class only holds references to views that already exist. It does not inflate or attach
 * anything itself, and its instances can come only from bind.
 */
public final class LayoutChatAttachmentPickerBinding implements ViewBinding {
  /**
   * getRoot exposes this field typed as FrameLayout, so callers get the container without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addAttachmentsBtn;

  @NonNull
  public final LinearLayout chatBottomPickerContainer;

  @NonNull
  public final ViewFlipper chatFlipper;

  @NonNull
  public final ImageButton chooseGalleryImageBtn;

  @NonNull
  public final ImageButton chooseGalleryVideoBtn;

  @NonNull
  public final ImageButton chooseLocationBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LottieAnimationView deleteRecordAnimation;

  @NonNull
  public final ConstraintLayout editMessageContainer;

  @NonNull
  public final EditText messageEt;

  @NonNull
  public final LinearLayout pickedItemsContainer;

  @NonNull
  public final ConstraintLayout pickerContainer;

  @NonNull
  public final ImageView recordBtn;

  @NonNull
  public final HoldingButtonLayout recordingContainer;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final ViewFlipper sendButtonFlipper;

  /**
   * This field is typed as plain View, so a view of any class with this id passes the check in
   * bind.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView swipeToDeleteTv;

  @NonNull
  public final ImageButton takePhotoBtn;

  @NonNull
  public final ImageButton takeVideoBtn;

  @NonNull
  public final TextView voiceRecordingTime;

  /**
   * The constructor is private, so bind can build a binding only after every lookup has succeeded.
   * It stores the arguments as given, without checks of its own.
   */
  private LayoutChatAttachmentPickerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addAttachmentsBtn, @NonNull LinearLayout chatBottomPickerContainer,
      @NonNull ViewFlipper chatFlipper, @NonNull ImageButton chooseGalleryImageBtn,
      @NonNull ImageButton chooseGalleryVideoBtn, @NonNull ImageButton chooseLocationBtn,
      @NonNull ImageView closeBtn, @NonNull LottieAnimationView deleteRecordAnimation,
      @NonNull ConstraintLayout editMessageContainer, @NonNull EditText messageEt,
      @NonNull LinearLayout pickedItemsContainer, @NonNull ConstraintLayout pickerContainer,
      @NonNull ImageView recordBtn, @NonNull HoldingButtonLayout recordingContainer,
      @NonNull ImageView sendButton, @NonNull ViewFlipper sendButtonFlipper,
      @NonNull View shadowView, @NonNull TextView swipeToDeleteTv,
      @NonNull ImageButton takePhotoBtn, @NonNull ImageButton takeVideoBtn,
      @NonNull TextView voiceRecordingTime) {
    this.rootView = rootView;
    this.addAttachmentsBtn = addAttachmentsBtn;
    this.chatBottomPickerContainer = chatBottomPickerContainer;
    this.chatFlipper = chatFlipper;
    this.chooseGalleryImageBtn = chooseGalleryImageBtn;
    this.chooseGalleryVideoBtn = chooseGalleryVideoBtn;
    this.chooseLocationBtn = chooseLocationBtn;
    this.closeBtn = closeBtn;
    this.deleteRecordAnimation = deleteRecordAnimation;
    this.editMessageContainer = editMessageContainer;
    this.messageEt = messageEt;
    this.pickedItemsContainer = pickedItemsContainer;
    this.pickerContainer = pickerContainer;
    this.recordBtn = recordBtn;
    this.recordingContainer = recordingContainer;
    this.sendButton = sendButton;
    this.sendButtonFlipper = sendButtonFlipper;
    this.shadowView = shadowView;
    this.swipeToDeleteTv = swipeToDeleteTv;
    this.takePhotoBtn = takePhotoBtn;
    this.takeVideoBtn = takeVideoBtn;
    this.voiceRecordingTime = voiceRecordingTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatAttachmentPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater gives the root no LayoutParams from a container, so its
    // layout_ attributes are dropped, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatAttachmentPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always passes false and attaches by hand afterwards. The parent still supplies
    // LayoutParams for the root, and bind receives the picker root rather than the parent, which
    // inflate would return if it attached.
    View root = inflater.inflate(R.layout.layout_chat_attachment_picker, parent, false);
    // attachToParent set to true needs a non-null parent. With a null parent, addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatAttachmentPickerBinding bind(@NonNull View rootView) {
    // Leaves the block for the exception below as soon as a required view is missing.
    int id;
    // id lives outside the block and is set before each lookup, so after a break it holds exactly
    // the id that failed. The lookups run in field order, so if several views are absent only the
    // first one is reported.
    missingId: {
      id = R.id.add_attachments_btn;
      // The result is cast to ImageView on assignment. A view with this id but another class
      // throws a ClassCastException here, not the missing-view exception.
      ImageView addAttachmentsBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAttachmentsBtn == null) {
        break missingId;
      }

      id = R.id.chat_bottom_picker_container;
      LinearLayout chatBottomPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomPickerContainer == null) {
        break missingId;
      }

      id = R.id.chat_flipper;
      ViewFlipper chatFlipper = ViewBindings.findChildViewById(rootView, id);
      if (chatFlipper == null) {
        break missingId;
      }

      id = R.id.choose_gallery_image_btn;
      ImageButton chooseGalleryImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseGalleryImageBtn == null) {
        break missingId;
      }

      id = R.id.choose_gallery_video_btn;
      ImageButton chooseGalleryVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseGalleryVideoBtn == null) {
        break missingId;
      }

      id = R.id.choose_location_btn;
      ImageButton chooseLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseLocationBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.delete_record_animation;
      // LottieAnimationView comes from the Lottie library, so the view under this id must be that
      // class or a subclass of it.
      LottieAnimationView deleteRecordAnimation = ViewBindings.findChildViewById(rootView, id);
      if (deleteRecordAnimation == null) {
        break missingId;
      }

      id = R.id.edit_message_container;
      ConstraintLayout editMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (editMessageContainer == null) {
        break missingId;
      }

      id = R.id.message_et;
      EditText messageEt = ViewBindings.findChildViewById(rootView, id);
      if (messageEt == null) {
        break missingId;
      }

      id = R.id.picked_items_container;
      LinearLayout pickedItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickedItemsContainer == null) {
        break missingId;
      }

      id = R.id.picker_container;
      ConstraintLayout pickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerContainer == null) {
        break missingId;
      }

      id = R.id.record_btn;
      ImageView recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.recording_container;
      // The view under this id must be a HoldingButtonLayout from the holding library, or the
      // assignment fails with a ClassCastException.
      HoldingButtonLayout recordingContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordingContainer == null) {
        break missingId;
      }

      id = R.id.send_button;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.send_button_flipper;
      ViewFlipper sendButtonFlipper = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonFlipper == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.swipe_to_delete_tv;
      TextView swipeToDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (swipeToDeleteTv == null) {
        break missingId;
      }

      id = R.id.take_photo_btn;
      ImageButton takePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoBtn == null) {
        break missingId;
      }

      id = R.id.take_video_btn;
      ImageButton takeVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (takeVideoBtn == null) {
        break missingId;
      }

      id = R.id.voice_recording_time;
      TextView voiceRecordingTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordingTime == null) {
        break missingId;
      }

      // The root is cast only after all 21 children are found. A root that is not a FrameLayout
      // throws a ClassCastException here, even when every child exists.
      return new LayoutChatAttachmentPickerBinding((FrameLayout) rootView, addAttachmentsBtn,
          chatBottomPickerContainer, chatFlipper, chooseGalleryImageBtn, chooseGalleryVideoBtn,
          chooseLocationBtn, closeBtn, deleteRecordAnimation, editMessageContainer, messageEt,
          pickedItemsContainer, pickerContainer, recordBtn, recordingContainer, sendButton,
          sendButtonFlipper, shadowView, swipeToDeleteTv, takePhotoBtn, takeVideoBtn,
          voiceRecordingTime);
    }
    // getResourceName gives the package:type/entry form, so with close_btn missing the message
    // ends in "id/close_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
