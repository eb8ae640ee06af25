package app.tasks2;

import callbacks.CallbackRunnable;

import app.tasks.DispatchRunnable;

import java.util.concurrent.Executor;

public final class GuardedListener implements Dispatcher, SuccessListener, FailureListener, CancelListener {
    public final int kind;

    public final Object listener;
    public final Object lock;
    public final Executor executor;

    public GuardedListener(Executor executor, CancelListener cancelListener) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = cancelListener;
    }

    public GuardedListener(Executor executor, CompleteListener completeListener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = completeListener;
    }

    public GuardedListener(Executor executor, FailureListener failureListener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = failureListener;
    }

    public GuardedListener(Executor executor, SuccessListener successListener) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = successListener;
    }

    public GuardedListener(Executor executor, Continuation continuation, TaskImpl task) {
        this.kind = 4;
        this.executor = executor;
        this.lock = continuation;
        this.listener = task;
    }

    @Override
    public final void dispatch(TaskImpl task) {
        switch (this.kind) {
            case 0:
                if (task.canceled) {
                    Object obj = this.lock;
                    boolean z = false;
                    synchronized(obj) {
                        if (((CancelListener)listener) == null) {
                            z = true;
                        }
                    }
                    if (!z) {
                        this.executor.execute(new DispatchRunnable(6, this));
                    }
                    return;
                }
                return;
            case 1:
                Object obj2 = this.lock;
                synchronized(obj2) {
                }
                CallbackRunnable runnable = new CallbackRunnable(this, task, 19, false);
                this.executor.execute(runnable);
                return;
            case 2:
                if (task.isSuccessful() || task.canceled) {
                    return;
                }
                Object obj3 = this.lock;
                boolean z3 = false;
                synchronized(obj3) {
                    if (((FailureListener)listener) == null) {
                        z3 = true;
                    }
                }
                if (z3) {
                    return;
                }
                CallbackRunnable runnable2 = new CallbackRunnable(this, task, 20, false);
                this.executor.execute(runnable2);
                return;
            case 3:
                if (task.isSuccessful()) {
                    Object obj4 = this.lock;
                    boolean z4 = false;
                    synchronized(obj4) {
                        if (((SuccessListener)listener) == null) {
                            z4 = true;
                        }
                    }
                    if (z4) {
                        return;
                    }
                    CallbackRunnable runnable3 = new CallbackRunnable(this, task, 21, false);
                    this.executor.execute(runnable3);
                    return;
                }
                return;
            default:
                CallbackRunnable runnable4 = new CallbackRunnable(this, task, 22, false);
                this.executor.execute(runnable4);
                return;
        }
    }

    @Override
    public void onCanceled() {
        ((TaskImpl)this.listener).setCanceled();
    }

    @Override
    public void onFailure(Exception e) {
        ((TaskImpl)this.listener).setException(e);
    }

    @Override
    public void onSuccess(Object object) {
        ((TaskImpl)this.listener).setResult(object);
    }
}
