/*
 * Holds typed references to the views of the fragment_my_data layout, so callers can reach them
 * without their own findViewById calls. inflate creates the view tree from that layout and hands
 * it to bind. bind looks up 38 child views by ID, one after another, and passes them with the root
 * to the private constructor. If any lookup returns null, bind stops at that ID and throws with
 * its resource name, so a binding object exists only when every listed view was found. After that
 * the object only stores these references and does no further work.
 */
package com.project.nduyuanyuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.project.nduyuanyuzhou.R;

/**
 * Instances are immutable: every field is final and set once by the private constructor. The only
 * way to get one is through bind, or through the inflate methods that call it.
 */
public final class FragmentMyDataBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to LinearLayout; it is private and reached
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child whose R.id matches its name. The field's declared type is
   * the type the lookup result was assigned to, so the view in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final TextView annualIncome;

  @NonNull
  public final TextView friendTalk;

  /**
   * Six image fields use RoundedImageView from the makeramen library, so that class's own setters
   * are available without a cast.
   */
  @NonNull
  public final RoundedImageView ivIamge3;

  @NonNull
  public final RoundedImageView ivIamge33;

  @NonNull
  public final RoundedImageView ivIamge4;

  @NonNull
  public final RoundedImageView ivIamge5;

  @NonNull
  public final RoundedImageView ivIamge6;

  @NonNull
  public final RoundedImageView ivIamge7;

  /**
   * Eight plain ImageView fields follow: the first is ivSq, and the numbered ones run from ivSq2
   * to ivSq8.
   */
  @NonNull
  public final ImageView ivSq;

  @NonNull
  public final ImageView ivSq2;

  @NonNull
  public final ImageView ivSq3;

  @NonNull
  public final ImageView ivSq4;

  @NonNull
  public final ImageView ivSq5;

  @NonNull
  public final ImageView ivSq6;

  @NonNull
  public final ImageView ivSq7;

  @NonNull
  public final ImageView ivSq8;

  /**
   * A LinearLayout child separate from rootView. Any views nested inside it are still found from
   * the root, because the lookup searches below each direct child.
   */
  @NonNull
  public final LinearLayout llYc;

  @NonNull
  public final TextView loveSee;

  @NonNull
  public final TextView nativePlace;

  @NonNull
  public final TextView nowPlace;

  /**
   * The binding sets no adapter on this RecyclerView; any data shown in it has to be supplied
   * through this reference.
   */
  @NonNull
  public final RecyclerView rv8;

  @NonNull
  public final TextView tvAnimal;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvEmotion;

  @NonNull
  public final TextView tvExcept;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvWeight;

  /**
   * Seven fields, vLine2 to vLine8, are typed only as View, so only base View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLine6;

  @NonNull
  public final View vLine7;

  @NonNull
  public final View vLine8;

  @NonNull
  public final TextView worthSee;

  /**
   * Private, so that only bind can build an instance, after all lookups succeed. The parameter
   * order matches the field order and the argument list in bind. Because many parameters share a
   * type, swapping two of them would silently swap views instead of failing to compile.
   */
  private FragmentMyDataBinding(@NonNull LinearLayout rootView, @NonNull TextView annualIncome,
      @NonNull TextView friendTalk, @NonNull RoundedImageView ivIamge3,
      @NonNull RoundedImageView ivIamge33, @NonNull RoundedImageView ivIamge4,
      @NonNull RoundedImageView ivIamge5, @NonNull RoundedImageView ivIamge6,
      @NonNull RoundedImageView ivIamge7, @NonNull ImageView ivSq, @NonNull ImageView ivSq2,
      @NonNull ImageView ivSq3, @NonNull ImageView ivSq4, @NonNull ImageView ivSq5,
      @NonNull ImageView ivSq6, @NonNull ImageView ivSq7, @NonNull ImageView ivSq8,
      @NonNull LinearLayout llYc, @NonNull TextView loveSee, @NonNull TextView nativePlace,
      @NonNull TextView nowPlace, @NonNull RecyclerView rv8, @NonNull TextView tvAnimal,
      @NonNull TextView tvBio, @NonNull TextView tvBirthday, @NonNull TextView tvConstellation,
      @NonNull TextView tvCountry, @NonNull TextView tvEmotion, @NonNull TextView tvExcept,
      @NonNull TextView tvHeight, @NonNull TextView tvWeight, @NonNull View vLine2,
      @NonNull View vLine3, @NonNull View vLine4, @NonNull View vLine5, @NonNull View vLine6,
      @NonNull View vLine7, @NonNull View vLine8, @NonNull TextView worthSee) {
    this.rootView = rootView;
    this.annualIncome = annualIncome;
    this.friendTalk = friendTalk;
    this.ivIamge3 = ivIamge3;
    this.ivIamge33 = ivIamge33;
    this.ivIamge4 = ivIamge4;
    this.ivIamge5 = ivIamge5;
    this.ivIamge6 = ivIamge6;
    this.ivIamge7 = ivIamge7;
    this.ivSq = ivSq;
    this.ivSq2 = ivSq2;
    this.ivSq3 = ivSq3;
    this.ivSq4 = ivSq4;
    this.ivSq5 = ivSq5;
    this.ivSq6 = ivSq6;
    this.ivSq7 = ivSq7;
    this.ivSq8 = ivSq8;
    this.llYc = llYc;
    this.loveSee = loveSee;
    this.nativePlace = nativePlace;
    this.nowPlace = nowPlace;
    this.rv8 = rv8;
    this.tvAnimal = tvAnimal;
    this.tvBio = tvBio;
    this.tvBirthday = tvBirthday;
    this.tvConstellation = tvConstellation;
    this.tvCountry = tvCountry;
    this.tvEmotion = tvEmotion;
    this.tvExcept = tvExcept;
    this.tvHeight = tvHeight;
    this.tvWeight = tvWeight;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
    this.vLine7 = vLine7;
    this.vLine8 = vLine8;
    this.worthSee = worthSee;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the
   * layout class without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentMyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent is used only to build
    // LayoutParams for the root, and attaching happens below, so bind always receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_my_data, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a failed lookup still throws with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree that already came from this layout, whether inflate made it or other
   * code did; it inflates nothing itself.
   */
  @NonNull
  public static FragmentMyDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is the only way to reach the throw below. Each step stores the ID first
    // and breaks out on null, so id always names the lookup that failed. For example, if the
    // layout lacks tvBio, the 22 lookups before it succeed, id holds R.id.tvBio, and the message
    // names that ID.
    missingId: {
      id = R.id.annualIncome;
      // findChildViewById searches the root's children and their descendants, and returns null
      // when no view has the ID; the root itself is not checked. The result is cast to the
      // variable's type on assignment, so a view of another class throws ClassCastException
      // instead of breaking out.
      TextView annualIncome = ViewBindings.findChildViewById(rootView, id);
      if (annualIncome == null) {
        break missingId;
      }

      id = R.id.friendTalk;
      TextView friendTalk = ViewBindings.findChildViewById(rootView, id);
      if (friendTalk == null) {
        break missingId;
      }

      id = R.id.ivIamge3;
      RoundedImageView ivIamge3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIamge3 == null) {
        break missingId;
      }

      id = R.id.ivIamge33;
      RoundedImageView ivIamge33 = ViewBindings.findChildViewById(rootView, id);
      if (ivIamge33 == null) {
        break missingId;
      }

      id = R.id.ivIamge4;
      RoundedImageView ivIamge4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIamge4 == null) {
        break missingId;
      }

      id = R.id.ivIamge5;
      RoundedImageView ivIamge5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIamge5 == null) {
        break missingId;
      }

      id = R.id.ivIamge6;
      RoundedImageView ivIamge6 = ViewBindings.findChildViewById(rootView, id);
      if (ivIamge6 == null) {
        break missingId;
      }

      id = R.id.ivIamge7;
      RoundedImageView ivIamge7 = ViewBindings.findChildViewById(rootView, id);
      if (ivIamge7 == null) {
        break missingId;
      }

      id = R.id.ivSq;
      ImageView ivSq = ViewBindings.findChildViewById(rootView, id);
      if (ivSq == null) {
        break missingId;
      }

      id = R.id.ivSq2;
      ImageView ivSq2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSq2 == null) {
        break missingId;
      }

      id = R.id.ivSq3;
      ImageView ivSq3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSq3 == null) {
        break missingId;
      }

      id = R.id.ivSq4;
      ImageView ivSq4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSq4 == null) {
        break missingId;
      }

      id = R.id.ivSq5;
      ImageView ivSq5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSq5 == null) {
        break missingId;
      }

      id = R.id.ivSq6;
      ImageView ivSq6 = ViewBindings.findChildViewById(rootView, id);
      if (ivSq6 == null) {
        break missingId;
      }

      id = R.id.ivSq7;
      ImageView ivSq7 = ViewBindings.findChildViewById(rootView, id);
      if (ivSq7 == null) {
        break missingId;
      }

      id = R.id.ivSq8;
      ImageView ivSq8 = ViewBindings.findChildViewById(rootView, id);
      if (ivSq8 == null) {
        break missingId;
      }

      id = R.id.llYc;
      LinearLayout llYc = ViewBindings.findChildViewById(rootView, id);
      if (llYc == null) {
        break missingId;
      }

      id = R.id.loveSee;
      TextView loveSee = ViewBindings.findChildViewById(rootView, id);
      if (loveSee == null) {
        break missingId;
      }

      id = R.id.nativePlace;
      TextView nativePlace = ViewBindings.findChildViewById(rootView, id);
      if (nativePlace == null) {
        break missingId;
      }

      id = R.id.nowPlace;
      TextView nowPlace = ViewBindings.findChildViewById(rootView, id);
      if (nowPlace == null) {
        break missingId;
      }

      id = R.id.rv8;
      RecyclerView rv8 = ViewBindings.findChildViewById(rootView, id);
      if (rv8 == null) {
        break missingId;
      }

      id = R.id.tvAnimal;
      TextView tvAnimal = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimal == null) {
        break missingId;
      }

      id = R.id.tvBio;
      TextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvConstellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvEmotion;
      TextView tvEmotion = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotion == null) {
        break missingId;
      }

      id = R.id.tvExcept;
      TextView tvExcept = ViewBindings.findChildViewById(rootView, id);
      if (tvExcept == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vLine3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.vLine4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.vLine5;
      View vLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vLine5 == null) {
        break missingId;
      }

      id = R.id.vLine6;
      View vLine6 = ViewBindings.findChildViewById(rootView, id);
      if (vLine6 == null) {
        break missingId;
      }

      id = R.id.vLine7;
      View vLine7 = ViewBindings.findChildViewById(rootView, id);
      if (vLine7 == null) {
        break missingId;
      }

      id = R.id.vLine8;
      View vLine8 = ViewBindings.findChildViewById(rootView, id);
      if (vLine8 == null) {
        break missingId;
      }

      // worthSee is the last required view; reaching the return below means all 38 lookups found a
      // view.
      id = R.id.worthSee;
      TextView worthSee = ViewBindings.findChildViewById(rootView, id);
      if (worthSee == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup succeeds. A root of another class
      // passes all 38 lookups and then throws ClassCastException here.
      return new FragmentMyDataBinding((LinearLayout) rootView, annualIncome, friendTalk, ivIamge3,
          ivIamge33, ivIamge4, ivIamge5, ivIamge6, ivIamge7, ivSq, ivSq2, ivSq3, ivSq4, ivSq5, ivSq6,
          ivSq7, ivSq8, llYc, loveSee, nativePlace, nowPlace, rv8, tvAnimal, tvBio, tvBirthday,
          tvConstellation, tvCountry, tvEmotion, tvExcept, tvHeight, tvWeight, vLine2, vLine3,
          vLine4, vLine5, vLine6, vLine7, vLine8, worthSee);
    }
    // Runs only after a break. getResourceName turns the stored ID into its full name, in the form
    // package:type/entry. The message names only the first missing view in lookup order, even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException, and no binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
