/*
 * Gives typed access to the input fields, submit view and title bar of the activity_bank_add
 * layout. bind looks up etCardNum, titleBar, tvBankName, tvCommit and tvName in that order and
 * returns the instance only when all are present. The first absent view ends the search with an
 * exception naming it. The title bar becomes a nested TitleBar2Binding, and getRoot returns the
 * LinearLayout root.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ActivityBankAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final TitleBar2Binding titleBar;

  /**
   * Despite the tv prefix this is an EditText, as is tvName, so both accept input. The assignment
   * in bind throws a ClassCastException if the layout uses another type here.
   */
  @NonNull
  public final EditText tvBankName;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final EditText tvName;

  private ActivityBankAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etCardNum,
      @NonNull TitleBar2Binding titleBar, @NonNull EditText tvBankName,
      @NonNull TextView tvCommit, @NonNull EditText tvName) {
    this.rootView = rootView;
    this.etCardNum = etCardNum;
    this.titleBar = titleBar;
    this.tvBankName = tvBankName;
    this.tvCommit = tvCommit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the new root instead of parent. Attaching is done
    // separately, and a true attachToParent with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_bank_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etCardNum;
      EditText etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBar2Binding binding_titleBar = TitleBar2Binding.bind(titleBar);

      id = R.id.tvBankName;
      EditText tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvName;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityBankAddBinding((LinearLayout) rootView, etCardNum, binding_titleBar,
          tvBankName, tvCommit, tvName);
    }
    // Runs only after a break, with id holding the lookup that failed. For example, it holds
    // R.id.tvBankName if etCardNum and titleBar were found and tvBankName was not. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
