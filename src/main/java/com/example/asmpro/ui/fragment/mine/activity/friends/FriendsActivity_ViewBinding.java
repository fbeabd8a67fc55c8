/*
 * Binds every @BindView field of FriendsActivity to its view by id, and clears those fields again
 * in unbind. The one-argument constructor searches the activity's decor view, so the content view
 * must already be set. Each binding here must match a @BindView field and id in FriendsActivity;
 * adding or removing a field means changing both places.
 */
package com.example.asmpro.ui.fragment.mine.activity.friends;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class FriendsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null afterwards marks the bindings as cleared.
     */
    private FriendsActivity target;

    @UiThread
    public FriendsActivity_ViewBinding(FriendsActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FriendsActivity_ViewBinding(FriendsActivity target, View source) {
        // Kept so that unbind knows which activity's fields to clear.
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws with the quoted field name when the id is
        // absent from the source or the view cannot be cast to the given class. That makes a
        // layout mismatch fail at bind time rather than later.
        target.titleLeftIco = Utils.findRequiredViewAsType(source, R.id.title_leftIco, "field 'titleLeftIco'", ImageView.class);
        target.titleLefttvnobac = Utils.findRequiredViewAsType(source, R.id.title_lefttvnobac, "field 'titleLefttvnobac'", TextView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleRighttvnobac = Utils.findRequiredViewAsType(source, R.id.title_righttvnobac, "field 'titleRighttvnobac'", TextView.class);
        target.titleCollection = Utils.findRequiredViewAsType(source, R.id.title_collection, "field 'titleCollection'", ImageView.class);
        target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.title_rightIco, "field 'titleRightIco'", ImageView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        target.llTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'llTitleSecond'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.friendsList = Utils.findRequiredViewAsType(source, R.id.friends_list, "field 'friendsList'", TextView.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
        target.iFriends = Utils.findRequiredViewAsType(source, R.id.i_friends, "field 'iFriends'", TextView.class);
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        target.reward = Utils.findRequiredViewAsType(source, R.id.reward, "field 'reward'", TextView.class);
        target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
        target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
        // The WebView used by setData must be bound here before initView's request can succeed.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied into a local and the field cleared, so a second unbind call hits
        // the exception instead of clearing twice.
        FriendsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field means the activity no longer holds references to its views
        // after unbinding.
        target.titleLeftIco = null;
        target.titleLefttvnobac = null;
        target.titleText = null;
        target.titleRighttvnobac = null;
        target.titleCollection = null;
        target.titleRightIco = null;
        target.titleBar = null;
        target.llTitleSecond = null;
        target.title = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.friendsList = null;
        target.topLayout = null;
        target.iFriends = null;
        target.tvThree = null;
        target.reward = null;
        target.llOne = null;
        target.tvFour = null;
        target.webView = null;
        // This is the last field bound in the constructor, so the set cleared here matches the set
        // bound there.
        target.bottomLayout = null;
    }
}
