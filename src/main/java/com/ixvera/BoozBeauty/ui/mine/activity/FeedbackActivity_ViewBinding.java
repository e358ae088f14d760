/*
 * Attaches FeedbackActivity to its layout. The constructor finds nine views by id under the given
 * root, casts each to its field's type and stores it in the activity. It wires the add-photo image
 * and the submit button to onViewClicked, passing the clicked view. unbind nulls the target, all
 * nine fields and both listeners, and may be called only once.
 */
package com.ixvera.BoozBeauty.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.BoozBeauty.R;
import com.ixvera.BoozBeauty.widget.CustomRecyclerView;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private FeedbackActivity target;

  /**
   * The two clickable views are saved here, because unbind nulls the activity's fields before it
   * removes the listeners.
   */
  private View view7f090288;

  private View view7f0900cd;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The lookup starts from the decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.edtFeedback = Utils.findRequiredViewAsType(source, R.id.edt_feedback, "field 'edtFeedback'", EditText.class);
    // The error text names both the field and the method, so a missing iv_add_photo fails with a
    // message that points to both.
    view = Utils.findRequiredView(source, R.id.iv_add_photo, "field 'ivAddPhoto' and method 'onViewClicked'");
    target.ivAddPhoto = Utils.castView(view, R.id.iv_add_photo, "field 'ivAddPhoto'", ImageView.class);
    view7f090288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f0900cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine is stored as a plain View, so its type is not checked.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rlvPhoto = Utils.findRequiredViewAsType(source, R.id.rlv_photo, "field 'rlvPhoto'", CustomRecyclerView.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Fails if called a second time, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtFeedback = null;
    target.ivAddPhoto = null;
    target.btnSubmit = null;
    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.rlvPhoto = null;

    // Removing the listeners lets the views drop their hold on the activity.
    view7f090288.setOnClickListener(null);
    view7f090288 = null;
    view7f0900cd.setOnClickListener(null);
    view7f0900cd = null;
  }
}
