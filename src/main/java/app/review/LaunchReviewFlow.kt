package app.review

import H1.g
import L3.y_2
import T4.P_2
import android.content.Intent
import android.os.Handler
import android.util.Log
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewException
import com.obdelix.android.ui.screen.MainActivity
import j2.f_2
import java.util.Locale
import kotlin.coroutines.suspendCoroutine

/**
 * Requests review info through the Play review manager, then launches the review dialog only when
 * a review info object comes back.
 */
suspend fun MainActivity.LaunchReviewFlow(deps: P_2) {
    val activity = this
    // Initializes the lazily created view model
    activity.viewModel

    val request = suspendCoroutine { continuation: kotlin.coroutines.Continuation<j2.a_2?> ->
        val manager = deps.m as f_2
        val logger = f_2.c
        logger.b0("requestInAppReview (%s)", *arrayOf<Any>(manager.b))
        val reviewService = manager.a
        // A missing review service means the Play Store is absent or unofficial; the request then
        // fails with error code -1 instead of connecting.
        val task = if (reviewService == null) {
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e(
                    "PlayCore",
                    y_2.c0(
                        logger.m as String,
                        "Play Store app is either not installed or not the official version",
                        *arrayOf<Any>()
                    )
                )
            }
            val errorMessages = l2.a_2.a
            val apiException = ReviewException(
                Status(-1, String.format(
                    Locale.getDefault(), "Review Error(%d): %s", -1,
                    if (!errorMessages.containsKey(-1)) "" else errorMessages[-1] as String +
                        " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                        l2.a_2.b[-1] as String + ")"
                ), null, null))
            o2.a_2.k(apiException)
        } else {
            val taskCompletionSource = g<j2.a_2>()
            val activityRunnable = j2.d(manager, taskCompletionSource, taskCompletionSource, 0)
            // Registration and the connection counter are both guarded by the service's lock
            // object, so concurrent requests see a consistent pending list.
            synchronized(reviewService.f) {
                reviewService.e.add(taskCompletionSource)
                val task = taskCompletionSource.a
                val callback = G1_2(reviewService, taskCompletionSource, 20, false)
                val task2 = task
                val executor = H1.h_2.a
                val guardedTask = H1.k_2(executor, callback)
                task2.b.d(guardedTask)
                task2.o()
            }
            synchronized(reviewService.f) {
                // A count above zero means a connection already exists, so this request only logs
                // and reuses it.
                if (reviewService.k.getAndIncrement() > 0) {
                    val serviceLogger = reviewService.b
                    val args = arrayOf<Any>()
                    if (Log.isLoggable("PlayCore", 3)) {
                        Log.d("PlayCore", y_2.c0(serviceLogger.m as String, "Already connected to the service.", *args))
                    }
                }
            }
            // The request runnable runs on the service's handler thread, not the caller's.
            reviewService.a().post(
                j2.d(reviewService, taskCompletionSource, activityRunnable, 1)
            )
            taskCompletionSource.a
        }
        // Resumes the coroutine once the review flow request completes
        val resumeListener = y_2(29, continuation)
        val executor = H1.h_2.a
        task.b.d(H1.k_2(executor, resumeListener))
        task.o()
    }
    if (request != null) {
        V4.a_2.a.a("launchReviewFlow: ReviewInfo: $request")
        val task = request as j2.b_2
        // When this flag is set, the flow completes at once with no dialog shown.
        val flowTask = if (task.m) {
            o2.a_2.l(null)
        } else {
            val flowIntent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
            flowIntent.putExtra("confirmation_intent", task.l)
            flowIntent.putExtra(
                "window_flags", activity.window.decorView.windowSystemUiVisibility
            )
            val taskCompletionSource6 = g<Any>()
            val handler = deps.n as Handler
            flowIntent.putExtra(
                "result_receiver", j2.c_2(handler, taskCompletionSource6)
            )
            activity.startActivity(flowIntent)
            taskCompletionSource6.a
        }
        // Three listener instances are attached to the same task, so ReviewResultListener may run
        // more than once for one flow.
        val lListener = ReviewResultListener(activity)
        val executor = H1.h_2.a
        flowTask.b.d(H1.k_2(executor, lListener))
        flowTask.o()
        flowTask.a(executor, ReviewResultListener(activity))
        flowTask.b(executor, ReviewResultListener(activity))
    }
}
