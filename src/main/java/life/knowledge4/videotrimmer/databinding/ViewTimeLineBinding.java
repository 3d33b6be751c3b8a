/*
 * Holds typed references to the views of the view_time_line layout, so callers need no per-view
 * lookups. Either inflate overload inflates the layout and hands the root to bind. bind finds each
 * required child by id and passes them all to the private constructor. bind throws an exception
 * naming the first id it cannot find, so a binding that is returned has every field set. The
 * fields are final and are assigned once, in the constructor.
 */
package life.knowledge4.videotrimmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.knowledge4.videotrimmer.R;
import life.knowledge4.videotrimmer.view.ProgressBarView;
import life.knowledge4.videotrimmer.view.RangeSeekBarView;
import life.knowledge4.videotrimmer.view.TimeLineView;

public final class ViewTimeLineBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot; bind casts the given view to RelativeLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * Filled from the view whose id is layout, not layout_2.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final View lineTop;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final RelativeLayout surfaceViewContainer;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTimeSelection;

  @NonNull
  public final RelativeLayout timeInfoContainer;

  @NonNull
  public final RangeSeekBarView timeLineBar;

  @NonNull
  public final TimeLineView timeLineView;

  @NonNull
  public final ProgressBarView timeVideoView;

  @NonNull
  public final SeekBar topSeekerBar;

  @NonNull
  public final VideoView videoLoader;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so no field is
   * left null.
   */
  private ViewTimeLineBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelButton,
      @NonNull RelativeLayout layout, @NonNull View lineTop, @NonNull AppCompatImageView playButton,
      @NonNull Button saveButton, @NonNull RelativeLayout surfaceViewContainer,
      @NonNull TextView textSize, @NonNull TextView textTime, @NonNull TextView textTimeSelection,
      @NonNull RelativeLayout timeInfoContainer, @NonNull RangeSeekBarView timeLineBar,
      @NonNull TimeLineView timeLineView, @NonNull ProgressBarView timeVideoView,
      @NonNull SeekBar topSeekerBar, @NonNull VideoView videoLoader) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.layout_2 = layout;
    this.lineTop = lineTop;
    this.playButton = playButton;
    this.saveButton = saveButton;
    this.surfaceViewContainer = surfaceViewContainer;
    this.textSize = textSize;
    this.textTime = textTime;
    this.textTimeSelection = textTimeSelection;
    this.timeInfoContainer = timeInfoContainer;
    this.timeLineBar = timeLineBar;
    this.timeLineView = timeLineView;
    this.timeVideoView = timeVideoView;
    this.topSeekerBar = topSeekerBar;
    this.videoLoader = videoLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, then binds; the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static ViewTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the returned view is the layout root rather
    // than the parent. Attaching is then done by hand with addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing child still throws after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewTimeLineBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after an early exit from the block it still holds
    // the id whose lookup returned null.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break; only
    // the final return leaves the method normally. Lookups run in a fixed order: if both textSize
    // and videoLoader are absent, the error names textSize because it is checked first.
    missingId: {
      id = R.id.cancelButton;
      // A null result ends the lookups at once and sends control to the exception below.
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.playButton;
      AppCompatImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.surfaceViewContainer;
      RelativeLayout surfaceViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceViewContainer == null) {
        break missingId;
      }

      id = R.id.textSize;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTimeSelection;
      TextView textTimeSelection = ViewBindings.findChildViewById(rootView, id);
      if (textTimeSelection == null) {
        break missingId;
      }

      id = R.id.timeInfoContainer;
      RelativeLayout timeInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoContainer == null) {
        break missingId;
      }

      id = R.id.timeLineBar;
      RangeSeekBarView timeLineBar = ViewBindings.findChildViewById(rootView, id);
      if (timeLineBar == null) {
        break missingId;
      }

      id = R.id.timeLineView;
      TimeLineView timeLineView = ViewBindings.findChildViewById(rootView, id);
      if (timeLineView == null) {
        break missingId;
      }

      id = R.id.timeVideoView;
      ProgressBarView timeVideoView = ViewBindings.findChildViewById(rootView, id);
      if (timeVideoView == null) {
        break missingId;
      }

      id = R.id.topSeekerBar;
      SeekBar topSeekerBar = ViewBindings.findChildViewById(rootView, id);
      if (topSeekerBar == null) {
        break missingId;
      }

      id = R.id.videoLoader;
      VideoView videoLoader = ViewBindings.findChildViewById(rootView, id);
      if (videoLoader == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new ViewTimeLineBinding((RelativeLayout) rootView, cancelButton, layout, lineTop,
          playButton, saveButton, surfaceViewContainer, textSize, textTime, textTimeSelection,
          timeInfoContainer, timeLineBar, timeLineView, timeVideoView, topSeekerBar, videoLoader);
    }
    // getResourceName turns the numeric id of the failed lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
