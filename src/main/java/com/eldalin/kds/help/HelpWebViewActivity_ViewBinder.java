/*
 * Hooks the help activity into Butter Knife: bind passes target, finder and source to a new
 * HelpWebViewActivity_ViewBinding and returns it as the Unbinder.
 */
package com.eldalin.kds.help;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class HelpWebViewActivity_ViewBinder implements ViewBinder<com.eldalin.kds.help.HelpWebViewActivity> {
  @Override public butterknife.Unbinder bind(Finder finder, com.eldalin.kds.help.HelpWebViewActivity target, Object source) {
    return new com.eldalin.kds.help.HelpWebViewActivity_ViewBinding<>(target, finder, source);
  }
}
