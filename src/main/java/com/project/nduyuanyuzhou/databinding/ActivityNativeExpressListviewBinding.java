/*
 * Gives typed access to the three required views of activity_native_express_listview: a
 * LinearLayout root holding two TextViews and a ListView. inflate builds the tree and passes it to
 * bind, which finds each child by id in turn and builds the binding only when all three are
 * present. Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.nduyuanyuzhou.R;

public final class ActivityNativeExpressListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFlBack;

  @NonNull
  public final ListView myList;

  @NonNull
  public final TextView tvTime;

  private ActivityNativeExpressListviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFlBack, @NonNull ListView myList, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnFlBack = btnFlBack;
    this.myList = myList;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeExpressListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeExpressListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root get layout params from parent while
    // the returned view stays this layout's root; attaching happens on the next lines and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_native_express_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeExpressListviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in this order, so when several are absent the error names btn_fl_back
      // first, then my_list, then tvTime.
      id = R.id.btn_fl_back;
      TextView btnFlBack = ViewBindings.findChildViewById(rootView, id);
      if (btnFlBack == null) {
        break missingId;
      }

      id = R.id.my_list;
      ListView myList = ViewBindings.findChildViewById(rootView, id);
      if (myList == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose top element is another class fails here
      // with ClassCastException.
      return new ActivityNativeExpressListviewBinding((LinearLayout) rootView, btnFlBack, myList,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
