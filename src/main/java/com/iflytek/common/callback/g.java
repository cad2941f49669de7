/*
 * Forwards each a(String, int) call to the held d instance.
 */
package com.iflytek.common.callback;

final class g implements b {
  final d a;

  g(d outer) {
    this.a = outer;
  }

  @Override
  public final void a(String s, int i) {
    d.access$1500(this.a, s, i);
  }
}
