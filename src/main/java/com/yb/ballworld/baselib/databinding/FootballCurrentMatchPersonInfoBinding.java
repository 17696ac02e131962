/*
 * Wraps the views of the football_current_match_person_info layout: a LinearLayout root and twenty
 * TextViews, each held in a public final field. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or by calling bind directly on a view that is
 * already inflated. bind looks up every TextView by id in a fixed order and returns the binding
 * only when all twenty are found. Otherwise it throws a NullPointerException that names the first
 * id not found. Once built, the binding keeps its view references and never looks them up again.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so instances come only from bind.
 */
public final class FootballCurrentMatchPersonInfoBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field is non-null after construction, because bind refuses to build the binding
   * while any of them is missing.
   */
  @NonNull
  public final TextView tvBeiQingfan;

  @NonNull
  public final TextView tvBujiu;

  @NonNull
  public final TextView tvChuChangTime;

  @NonNull
  public final TextView tvChuQiu;

  @NonNull
  public final TextView tvChuangqiuSuccess;

  @NonNull
  public final TextView tvDaipanSuccess;

  @NonNull
  public final TextView tvDangerousShemeng;

  @NonNull
  public final TextView tvDiushiQiuquan;

  @NonNull
  public final TextView tvDuikangSuccess;

  @NonNull
  public final TextView tvFangui;

  @NonNull
  public final TextView tvGuanjianChuangqiu;

  @NonNull
  public final TextView tvHuangpai;

  @NonNull
  public final TextView tvJiewei;

  @NonNull
  public final TextView tvJinQiu;

  @NonNull
  public final TextView tvLanjie;

  @NonNull
  public final TextView tvRedpai;

  @NonNull
  public final TextView tvShemengShezheng;

  @NonNull
  public final TextView tvYuewei;

  @NonNull
  public final TextView tvZhengdingSuccess;

  @NonNull
  public final TextView tvZhuGong;

  /**
   * Stores views that are already resolved and does no lookup or checking of its own, so it relies
   * on bind having confirmed that every argument is non-null.
   */
  private FootballCurrentMatchPersonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBeiQingfan, @NonNull TextView tvBujiu, @NonNull TextView tvChuChangTime,
      @NonNull TextView tvChuQiu, @NonNull TextView tvChuangqiuSuccess,
      @NonNull TextView tvDaipanSuccess, @NonNull TextView tvDangerousShemeng,
      @NonNull TextView tvDiushiQiuquan, @NonNull TextView tvDuikangSuccess,
      @NonNull TextView tvFangui, @NonNull TextView tvGuanjianChuangqiu,
      @NonNull TextView tvHuangpai, @NonNull TextView tvJiewei, @NonNull TextView tvJinQiu,
      @NonNull TextView tvLanjie, @NonNull TextView tvRedpai, @NonNull TextView tvShemengShezheng,
      @NonNull TextView tvYuewei, @NonNull TextView tvZhengdingSuccess,
      @NonNull TextView tvZhuGong) {
    this.rootView = rootView;
    this.tvBeiQingfan = tvBeiQingfan;
    this.tvBujiu = tvBujiu;
    this.tvChuChangTime = tvChuChangTime;
    this.tvChuQiu = tvChuQiu;
    this.tvChuangqiuSuccess = tvChuangqiuSuccess;
    this.tvDaipanSuccess = tvDaipanSuccess;
    this.tvDangerousShemeng = tvDangerousShemeng;
    this.tvDiushiQiuquan = tvDiushiQiuquan;
    this.tvDuikangSuccess = tvDuikangSuccess;
    this.tvFangui = tvFangui;
    this.tvGuanjianChuangqiu = tvGuanjianChuangqiu;
    this.tvHuangpai = tvHuangpai;
    this.tvJiewei = tvJiewei;
    this.tvJinQiu = tvJinQiu;
    this.tvLanjie = tvLanjie;
    this.tvRedpai = tvRedpai;
    this.tvShemengShezheng = tvShemengShezheng;
    this.tvYuewei = tvYuewei;
    this.tvZhengdingSuccess = tvZhengdingSuccess;
    this.tvZhuGong = tvZhuGong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FootballCurrentMatchPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it only to build the root's layout params; attaching
   * is done separately below. With attachToParent true the parent must be non-null, since addView
   * is called on it directly.
   */
  @NonNull
  public static FootballCurrentMatchPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument stays false so the inflater returns the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.football_current_match_person_info, parent, false);
    // Adding the view after inflation still leaves root pointing at the layout root that bind
    // expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required TextView under rootView in declaration order and then builds the
   * binding. rootView must be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static FootballCurrentMatchPersonInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and reaches the
    // exception below with id still set to the view that was not found.
    missingId: {
      id = R.id.tv_bei_qingfan;
      // findChildViewById returns null when no view under rootView carries the id, and null is the
      // only failure checked here.
      TextView tvBeiQingfan = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiQingfan == null) {
        break missingId;
      }

      // Example: if tv_bujiu were absent, id would hold R.id.tv_bujiu when the break runs, so the
      // message would name that id and the remaining eighteen lookups would never happen.
      id = R.id.tv_bujiu;
      TextView tvBujiu = ViewBindings.findChildViewById(rootView, id);
      if (tvBujiu == null) {
        break missingId;
      }

      id = R.id.tv_chu_chang_time;
      TextView tvChuChangTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChuChangTime == null) {
        break missingId;
      }

      id = R.id.tv_chu_qiu;
      TextView tvChuQiu = ViewBindings.findChildViewById(rootView, id);
      if (tvChuQiu == null) {
        break missingId;
      }

      id = R.id.tv_chuangqiu_success;
      TextView tvChuangqiuSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvChuangqiuSuccess == null) {
        break missingId;
      }

      id = R.id.tv_daipan_success;
      TextView tvDaipanSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvDaipanSuccess == null) {
        break missingId;
      }

      id = R.id.tv_dangerous_shemeng;
      TextView tvDangerousShemeng = ViewBindings.findChildViewById(rootView, id);
      if (tvDangerousShemeng == null) {
        break missingId;
      }

      id = R.id.tv_diushi_qiuquan;
      TextView tvDiushiQiuquan = ViewBindings.findChildViewById(rootView, id);
      if (tvDiushiQiuquan == null) {
        break missingId;
      }

      id = R.id.tv_duikang_success;
      TextView tvDuikangSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvDuikangSuccess == null) {
        break missingId;
      }

      id = R.id.tv_fangui;
      TextView tvFangui = ViewBindings.findChildViewById(rootView, id);
      if (tvFangui == null) {
        break missingId;
      }

      id = R.id.tv_guanjian_chuangqiu;
      TextView tvGuanjianChuangqiu = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanjianChuangqiu == null) {
        break missingId;
      }

      id = R.id.tv_huangpai;
      TextView tvHuangpai = ViewBindings.findChildViewById(rootView, id);
      if (tvHuangpai == null) {
        break missingId;
      }

      id = R.id.tv_jiewei;
      TextView tvJiewei = ViewBindings.findChildViewById(rootView, id);
      if (tvJiewei == null) {
        break missingId;
      }

      id = R.id.tv_jin_qiu;
      TextView tvJinQiu = ViewBindings.findChildViewById(rootView, id);
      if (tvJinQiu == null) {
        break missingId;
      }

      id = R.id.tv_lanjie;
      TextView tvLanjie = ViewBindings.findChildViewById(rootView, id);
      if (tvLanjie == null) {
        break missingId;
      }

      id = R.id.tv_redpai;
      TextView tvRedpai = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpai == null) {
        break missingId;
      }

      id = R.id.tv_shemeng_shezheng;
      TextView tvShemengShezheng = ViewBindings.findChildViewById(rootView, id);
      if (tvShemengShezheng == null) {
        break missingId;
      }

      id = R.id.tv_yuewei;
      TextView tvYuewei = ViewBindings.findChildViewById(rootView, id);
      if (tvYuewei == null) {
        break missingId;
      }

      id = R.id.tv_zhengding_success;
      TextView tvZhengdingSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvZhengdingSuccess == null) {
        break missingId;
      }

      id = R.id.tv_zhu_gong;
      TextView tvZhuGong = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuGong == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have succeeded.
      return new FootballCurrentMatchPersonInfoBinding((LinearLayout) rootView, tvBeiQingfan,
          tvBujiu, tvChuChangTime, tvChuQiu, tvChuangqiuSuccess, tvDaipanSuccess,
          tvDangerousShemeng, tvDiushiQiuquan, tvDuikangSuccess, tvFangui, tvGuanjianChuangqiu,
          tvHuangpai, tvJiewei, tvJinQiu, tvLanjie, tvRedpai, tvShemengShezheng, tvYuewei,
          tvZhengdingSuccess, tvZhuGong);
    }
    // Turns the numeric id of the first missing view into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers of inflate and bind need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
