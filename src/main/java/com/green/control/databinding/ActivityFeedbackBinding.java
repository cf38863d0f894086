/*
 * Exposes the views of the feedback form in R.layout.activity_feedback as final fields: a
 * free-text EditText, a submit button, two RadioGroups, seven RadioButtons and three question
 * TextViews. inflate creates the view tree and passes its root to bind, which can also wrap a tree
 * built elsewhere. bind resolves all fourteen children before calling the private constructor, so
 * a binding exists only if every one was found. The root must be a LinearLayout, and getRoot
 * returns it.
 */
package com.green.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.control.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText feedbackContent;

  @NonNull
  public final Button feedbackSubmit;

  /**
   * Groups and buttons are bound separately, so which button sits in which group follows only from
   * the layout, not from this class.
   */
  @NonNull
  public final RadioGroup radiogroup1;

  @NonNull
  public final RadioGroup radiogroup2;

  /**
   * rb_1 to rb_5, rb_no and rb_yes are each searched for under the whole root, not inside a
   * particular group.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final TextView tvQuestion1;

  @NonNull
  public final TextView tvQuestion2;

  @NonNull
  public final TextView tvQuestion3;

  /**
   * Private; it stores the fifteen references exactly as bind passes them.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText feedbackContent,
      @NonNull Button feedbackSubmit, @NonNull RadioGroup radiogroup1,
      @NonNull RadioGroup radiogroup2, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull RadioButton rb5,
      @NonNull RadioButton rbNo, @NonNull RadioButton rbYes, @NonNull TextView tvQuestion1,
      @NonNull TextView tvQuestion2, @NonNull TextView tvQuestion3) {
    this.rootView = rootView;
    this.feedbackContent = feedbackContent;
    this.feedbackSubmit = feedbackSubmit;
    this.radiogroup1 = radiogroup1;
    this.radiogroup2 = radiogroup2;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvQuestion3 = tvQuestion3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached root with no layout parameters
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the call returns the new root, which bind needs, while a non-null
    // parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // parent is dereferenced only on this branch, so a null parent is acceptable only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.feedback_content;
      EditText feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.feedback_submit;
      Button feedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubmit == null) {
        break missingId;
      }

      id = R.id.radiogroup_1;
      RadioGroup radiogroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup1 == null) {
        break missingId;
      }

      id = R.id.radiogroup_2;
      RadioGroup radiogroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup2 == null) {
        break missingId;
      }

      // The five numbered buttons are checked in order from rb_1 to rb_5, so if rb_2 and rb_4 are
      // both missing, the exception names rb_2.
      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb_5;
      RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.tv_question_1;
      TextView tvQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion1 == null) {
        break missingId;
      }

      id = R.id.tv_question_2;
      TextView tvQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion2 == null) {
        break missingId;
      }

      id = R.id.tv_question_3;
      TextView tvQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion3 == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException only when every child is present.
      return new ActivityFeedbackBinding((LinearLayout) rootView, feedbackContent, feedbackSubmit,
          radiogroup1, radiogroup2, rb1, rb2, rb3, rb4, rb5, rbNo, rbYes, tvQuestion1, tvQuestion2,
          tvQuestion3);
    }
    // Turns the ID held at the break into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
