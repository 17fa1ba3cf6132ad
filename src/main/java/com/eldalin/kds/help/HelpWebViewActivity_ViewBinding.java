/*
 * Assigns the help activity's three view fields by id when constructed and clears them again in
 * unbind. The target is kept only so unbind can null those fields, and it is then dropped, so
 * calling unbind a second time throws IllegalStateException.
 */
package com.eldalin.kds.help;

import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.eldalin.kds.R;

// Generated code from Butter Knife. Do not modify!
public class HelpWebViewActivity_ViewBinding<T extends com.eldalin.kds.help.HelpWebViewActivity> implements Unbinder {
  protected T target;

  public HelpWebViewActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mBackBtn = finder.findRequiredViewAsType(source, R.id.up_back_btn, "field 'mBackBtn'", ImageButton.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.title_layout_text, "field 'mTitle'", TextView.class);
    target.mWebView = finder.findRequiredViewAsType(source, R.id.help_webview, "field 'mWebView'", WebView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBackBtn = null;
    target.mTitle = null;
    target.mWebView = null;

    this.target = null;
  }
}
