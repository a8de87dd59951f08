// Stand-in for Play Core's Task (com.google.android.play:core 1.x), which no registry here serves.
// Only finished tasks exist here: a listener added to one runs at once.
package com.google.android.play.core.tasks;

public final class Task<ResultT> {

  private final ResultT result;
  private final Exception exception;

  private Task(ResultT result, Exception exception) {
    this.result = result;
    this.exception = exception;
  }

  public static <ResultT> Task<ResultT> succeeded(ResultT result) {
    return new Task<>(result, null);
  }

  public boolean isSuccessful() {
    return exception == null;
  }

  public ResultT getResult() {
    if (exception != null) {
      throw new IllegalStateException(exception);
    }
    return result;
  }

  public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
    listener.onComplete(this);
    return this;
  }
}
