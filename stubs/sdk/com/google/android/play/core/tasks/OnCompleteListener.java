// Stand-in for Play Core's OnCompleteListener (com.google.android.play:core 1.x), which no registry here serves.
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {
  void onComplete(Task<ResultT> task);
}
