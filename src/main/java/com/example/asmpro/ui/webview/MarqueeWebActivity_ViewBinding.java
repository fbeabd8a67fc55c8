/*
 * Connects the thirteen views of the marquee detail screen to MarqueeWebActivity and releases them
 * again. The one-argument constructor uses the activity's window as the root. The two-argument
 * constructor finds each view by id under a given root and writes it into the activity's field.
 * unbind() nulls all those fields once.
 */
package com.example.asmpro.ui.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class MarqueeWebActivity_ViewBinding implements Unbinder {
  private MarqueeWebActivity target;

  public MarqueeWebActivity_ViewBinding(MarqueeWebActivity target) {
    // The decor view is the top of the activity's window, so it contains every view in the content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MarqueeWebActivity_ViewBinding(MarqueeWebActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type. A layout that lacks
    // any of these ids fails at bind time, not later.
    target.titleLeftIco = Utils.findRequiredViewAsType(source, R.id.title_leftIco, "field 'titleLeftIco'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRighttvnobac = Utils.findRequiredViewAsType(source, R.id.title_righttvnobac, "field 'titleRighttvnobac'", TextView.class);
    target.titleCollection = Utils.findRequiredViewAsType(source, R.id.title_collection, "field 'titleCollection'", ImageView.class);
    target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.title_rightIco, "field 'titleRightIco'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.llTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'llTitleSecond'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.marqueeTitle = Utils.findRequiredViewAsType(source, R.id.marquee_title, "field 'marqueeTitle'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", RelativeLayout.class);
    target.marqueeTime = Utils.findRequiredViewAsType(source, R.id.marquee_time, "field 'marqueeTime'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    MarqueeWebActivity target = this.target;
    // unbind() may be called only once. target is nulled first, so a repeated call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind(), every bound field in the activity is null, so code that runs later must not
    // touch these views.
    target.titleLeftIco = null;
    target.titleText = null;
    target.titleRighttvnobac = null;
    target.titleCollection = null;
    target.titleRightIco = null;
    target.titleBar = null;
    target.llTitleSecond = null;
    target.title = null;
    target.marqueeTitle = null;
    target.label = null;
    target.timeLayout = null;
    target.marqueeTime = null;
    target.webView = null;
  }
}
