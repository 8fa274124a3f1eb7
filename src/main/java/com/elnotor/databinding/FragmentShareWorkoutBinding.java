/*
 * Gives typed access to the fragment_share_workout layout. Under its FrameLayout root are an
 * action button, a post container, several images, a progress bar, app name, greeting and install
 * texts, a toolbar title, and an embedded workout data layout wrapped in its own binding. inflate
 * builds the view tree and passes the root to bind. bind checks 19 ids in a fixed order, including
 * six facebook_stories placeholders. The layout must contain each of them, or bind throws before
 * anything is constructed. Once built, every field is final, so the instance keeps pointing at the
 * same views.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class FragmentShareWorkoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ConstraintLayout containerPost;

  @NonNull
  public final ImageView imgBackIcon;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final AppCompatImageView ivInstallArrow;

  /**
   * A nested binding over the view found under layout_workout_data_new. Its child views are
   * reached through it rather than through fields here.
   */
  @NonNull
  public final ViewFeedbackWorkoutDataBinding layoutWorkoutDataNew;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvGreeting;

  @NonNull
  public final AppCompatTextView tvTitleInstall;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * Stores the references without checking them. Four parameters share the ImageView type, so a
   * direct caller who swaps two of them still compiles but gets the wrong views.
   */
  public FragmentShareWorkoutBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull ConstraintLayout containerPost,
      @NonNull ImageView imgBackIcon, @NonNull ImageView imgGallery, @NonNull ImageView imgPoster,
      @NonNull ImageView ivAppIcon, @NonNull AppCompatImageView ivInstallArrow,
      @NonNull ViewFeedbackWorkoutDataBinding layoutWorkoutDataNew,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvAppName,
      @NonNull AppCompatTextView tvGreeting, @NonNull AppCompatTextView tvTitleInstall,
      @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.containerPost = containerPost;
    this.imgBackIcon = imgBackIcon;
    this.imgGallery = imgGallery;
    this.imgPoster = imgPoster;
    this.ivAppIcon = ivAppIcon;
    this.ivInstallArrow = ivInstallArrow;
    this.layoutWorkoutDataNew = layoutWorkoutDataNew;
    this.progressBar = progressBar;
    this.tvAppName = tvAppName;
    this.tvGreeting = tvGreeting;
    this.tvTitleInstall = tvTitleInstall;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand when attachToParent is true. That path needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_share_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareWorkoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and stop at the first miss. If both img_poster and tv_greeting are
    // absent, only img_poster is reported, because it is checked first.
    missingId: {
      id = R.id.btn_action;
      // The target type comes from this assignment because findChildViewById is generic. A view
      // with this id of another class fails with ClassCastException rather than returning null.
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.container_post;
      ConstraintLayout containerPost = ViewBindings.findChildViewById(rootView, id);
      if (containerPost == null) {
        break missingId;
      }

      // The facebook_stories ids are fetched as plain View, so any view class satisfies them. The
      // only requirement is that a view with the id exists below the root.
      id = R.id.facebook_stories_avatar_placeholder;
      View facebookStoriesAvatarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (facebookStoriesAvatarPlaceholder == null) {
        break missingId;
      }

      id = R.id.facebook_stories_link_placeholder;
      View facebookStoriesLinkPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (facebookStoriesLinkPlaceholder == null) {
        break missingId;
      }

      id = R.id.facebook_stories_name_placeholder;
      View facebookStoriesNamePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (facebookStoriesNamePlaceholder == null) {
        break missingId;
      }

      id = R.id.facebook_stories_stories_1_placeholder;
      View facebookStoriesStories1Placeholder = ViewBindings.findChildViewById(rootView, id);
      if (facebookStoriesStories1Placeholder == null) {
        break missingId;
      }

      id = R.id.facebook_stories_stories_2_placeholder;
      View facebookStoriesStories2Placeholder = ViewBindings.findChildViewById(rootView, id);
      if (facebookStoriesStories2Placeholder == null) {
        break missingId;
      }

      id = R.id.facebook_stories_stories_3_placeholder;
      View facebookStoriesStories3Placeholder = ViewBindings.findChildViewById(rootView, id);
      if (facebookStoriesStories3Placeholder == null) {
        break missingId;
      }

      id = R.id.img_back_icon;
      ImageView imgBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBackIcon == null) {
        break missingId;
      }

      id = R.id.img_gallery;
      ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_install_arrow;
      AppCompatImageView ivInstallArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivInstallArrow == null) {
        break missingId;
      }

      id = R.id.layout_workout_data_new;
      // Fetched as a plain View and wrapped by ViewFeedbackWorkoutDataBinding.bind on the next
      // step. Anything that call throws surfaces before progress_bar and the later ids are
      // checked.
      View layoutWorkoutDataNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkoutDataNew == null) {
        break missingId;
      }
      ViewFeedbackWorkoutDataBinding binding_layoutWorkoutDataNew = ViewFeedbackWorkoutDataBinding.bind(layoutWorkoutDataNew);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_greeting;
      AppCompatTextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tv_title_install;
      AppCompatTextView tvTitleInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInstall == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The cast fails with
      // ClassCastException if the root is not a FrameLayout.
      return new FragmentShareWorkoutBinding((FrameLayout) rootView, btnAction, containerPost,
          imgBackIcon, imgGallery, imgPoster, ivAppIcon, ivInstallArrow, binding_layoutWorkoutDataNew,
          progressBar, tvAppName, tvGreeting, tvTitleInstall, txtToolbarTitle);
    }
    // Example: a missing tv_title_install yields a message ending in a name of the form
    // package:id/tv_title_install.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
