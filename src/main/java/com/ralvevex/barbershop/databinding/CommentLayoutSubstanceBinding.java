/*
 * Gives typed access to a comment entry showing a date, the comment text, a circular user image
 * and the user name. inflate has no root of its own: it places the layout's views directly inside
 * the caller's parent and binds that parent, so getRoot hands back the caller's container. bind
 * resolves the four views by id in a fixed order. If any is absent, it throws a
 * NullPointerException carrying the resource name of the first absent one.
 */
package com.ralvevex.barbershop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevex.barbershop.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

public final class CommentLayoutSubstanceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView userComment;

  @NonNull
  public final CircleImageView userLogo;

  @NonNull
  public final TextView userName;

  private CommentLayoutSubstanceBinding(@NonNull View rootView, @NonNull TextView date,
      @NonNull TextView userComment, @NonNull CircleImageView userLogo,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.date = date;
    this.userComment = userComment;
    this.userLogo = userLogo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentLayoutSubstanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated, since the
    // views need a container to be added to.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.comment_layout_substance, parent);
    // Binding the parent means the search covers everything already in it, so an earlier child
    // with a matching id could be returned instead of the view just added.
    return bind(parent);
  }

  @NonNull
  public static CommentLayoutSubstanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.user_comment;
      TextView userComment = ViewBindings.findChildViewById(rootView, id);
      if (userComment == null) {
        break missingId;
      }

      id = R.id.user_logo;
      CircleImageView userLogo = ViewBindings.findChildViewById(rootView, id);
      if (userLogo == null) {
        break missingId;
      }

      // When only user_name is missing, the three earlier lookups succeed and id is left at
      // R.id.user_name, which the message then reports.
      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // No cast is applied to rootView, so unlike LinearLayout-rooted bindings any container type
      // is accepted.
      return new CommentLayoutSubstanceBinding(rootView, date, userComment, userLogo, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
