/*
 * Connects each view field of RankingListActivity to the view with the matching ID and later
 * clears those fields. The one-argument constructor searches the activity's window decor view, so
 * it needs the layout already set. The two-argument constructor accepts any root view. unbind
 * nulls every field and drops the activity reference, so a second call is rejected.
 */
package com.example.asmpro.ui.fragment.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class RankingListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. A null value afterwards marks the binding as cleared.
   */
  private RankingListActivity target;

  public RankingListActivity_ViewBinding(RankingListActivity target) {
    // Uses the window's decor view as the search root, so each ID may sit anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public RankingListActivity_ViewBinding(RankingListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception, naming the field from its description string, when the
    // ID is absent or the view has a different type. A layout change that drops or retypes a view
    // therefore fails here at bind time rather than later.
    target.titleLeftIco = Utils.findRequiredViewAsType(source, R.id.title_leftIco, "field 'titleLeftIco'", ImageView.class);
    target.titleLefttvnobac = Utils.findRequiredViewAsType(source, R.id.title_lefttvnobac, "field 'titleLefttvnobac'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRighttvnobac = Utils.findRequiredViewAsType(source, R.id.title_righttvnobac, "field 'titleRighttvnobac'", TextView.class);
    target.titleCollection = Utils.findRequiredViewAsType(source, R.id.title_collection, "field 'titleCollection'", ImageView.class);
    target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.title_rightIco, "field 'titleRightIco'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.llTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'llTitleSecond'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.ivPhOne = Utils.findRequiredViewAsType(source, R.id.iv_ph_one, "field 'ivPhOne'", ImageView.class);
    target.tvPhOne = Utils.findRequiredViewAsType(source, R.id.tv_ph_one, "field 'tvPhOne'", TextView.class);
    target.ivPhTwo = Utils.findRequiredViewAsType(source, R.id.iv_ph_two, "field 'ivPhTwo'", ImageView.class);
    target.tvPhTwo = Utils.findRequiredViewAsType(source, R.id.tv_ph_two, "field 'tvPhTwo'", TextView.class);
    target.ivPhThree = Utils.findRequiredViewAsType(source, R.id.iv_ph_three, "field 'ivPhThree'", ImageView.class);
    target.tvPhThree = Utils.findRequiredViewAsType(source, R.id.tv_ph_three, "field 'tvPhThree'", TextView.class);
    // The three podium avatars are bound as CircleImageView, so the views with these IDs in the
    // layout must be of that type.
    target.ivRunner = Utils.findRequiredViewAsType(source, R.id.iv_runner, "field 'ivRunner'", CircleImageView.class);
    target.tvRunnerName = Utils.findRequiredViewAsType(source, R.id.tv_runner_name, "field 'tvRunnerName'", TextView.class);
    target.ivChampion = Utils.findRequiredViewAsType(source, R.id.iv_champion, "field 'ivChampion'", CircleImageView.class);
    target.tvChampionName = Utils.findRequiredViewAsType(source, R.id.tv_champion_name, "field 'tvChampionName'", TextView.class);
    target.ivThird = Utils.findRequiredViewAsType(source, R.id.iv_third, "field 'ivThird'", CircleImageView.class);
    target.tvThirdName = Utils.findRequiredViewAsType(source, R.id.tv_third_name, "field 'tvThirdName'", TextView.class);
    target.historicalRecords = Utils.findRequiredViewAsType(source, R.id.historical_records, "field 'historicalRecords'", TextView.class);
    target.runner = Utils.findRequiredViewAsType(source, R.id.runner, "field 'runner'", TextView.class);
    target.moneyRunner = Utils.findRequiredViewAsType(source, R.id.money_runner, "field 'moneyRunner'", TextView.class);
    target.champion = Utils.findRequiredViewAsType(source, R.id.champion, "field 'champion'", TextView.class);
    target.moneyChampion = Utils.findRequiredViewAsType(source, R.id.money_champion, "field 'moneyChampion'", TextView.class);
    target.third = Utils.findRequiredViewAsType(source, R.id.third, "field 'third'", TextView.class);
    target.moneyThird = Utils.findRequiredViewAsType(source, R.id.money_third, "field 'moneyThird'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the assignments below still reach
    // the activity.
    RankingListActivity target = this.target;
    // A second call finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the activity's view fields are null, so they must not be touched after unbind.
    target.titleLeftIco = null;
    target.titleLefttvnobac = null;
    target.titleText = null;
    target.titleRighttvnobac = null;
    target.titleCollection = null;
    target.titleRightIco = null;
    target.titleBar = null;
    target.llTitleSecond = null;
    target.title = null;
    target.ivPhOne = null;
    target.tvPhOne = null;
    target.ivPhTwo = null;
    target.tvPhTwo = null;
    target.ivPhThree = null;
    target.tvPhThree = null;
    target.ivRunner = null;
    target.tvRunnerName = null;
    target.ivChampion = null;
    target.tvChampionName = null;
    target.ivThird = null;
    target.tvThirdName = null;
    target.historicalRecords = null;
    target.runner = null;
    target.moneyRunner = null;
    target.champion = null;
    target.moneyChampion = null;
    target.third = null;
    target.moneyThird = null;
    target.recyclerView = null;
    target.srlRefresh = null;
  }
}
