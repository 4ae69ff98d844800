/*
 * Writes true under the key has_used_link to the SharedPreferences instance that the m_2 holder
 * returns from getValue. That holder is built from a ContextLambda over the given context.
 */
package app.linking;

import android.content.Context;
import android.content.SharedPreferences;

import app.support.ContextLambda;

import y7.m_2;

public final class LinkPreferences {

	public final m_2 preferences;

	public LinkPreferences(Context context) {
		G3.b_2.n(context, "context");
		ContextLambda factory = new ContextLambda(context, 4);
		this.preferences = new m_2(factory);
	}

	public final void markLinkUsed() {
		Object value = this.preferences.getValue();
		G3.b_2.l(value, "getValue(...)");
		// getValue is cast to SharedPreferences, so the holder must yield that type or a
		// ClassCastException follows.
		SharedPreferences.Editor edit = ((SharedPreferences) value).edit();
		edit.putBoolean("has_used_link", true);
		// apply queues the disk write and reports no failure to the caller.
		edit.apply();
	}
}
