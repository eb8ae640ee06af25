package app.review

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.obdelix.android.ui.screen.MainActivity
import kotlinx.coroutines.CoroutineScope
import logging.Log2
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Requests review info through the Play review manager, then launches the review dialog only when
 * a review info object comes back.
 */
fun MainActivity.LaunchReviewFlow(deps: ReviewManager): suspend CoroutineScope.() -> Unit = {
    val activity = this@LaunchReviewFlow
    // Initializes the lazily created view model
    activity.viewModelLazy.value

    val request = suspendCoroutine { continuation: kotlin.coroutines.Continuation<ReviewInfo?> ->
        Log2.logger.log("requestInAppReview (${activity.packageName})")
        // Without the Play Store (or with an unofficial one) the request fails; that is logged and
        // no dialog is shown.
        deps.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                continuation.resume(task.result)
            } else {
                Log2.logger.log("requestInAppReview failed", task.exception)
                continuation.resume(null)
            }
        }
    }
    if (request != null) {
        Log2.logger.log("launchReviewFlow: ReviewInfo: $request")
        val flowTask = deps.launchReviewFlow(activity, request)
        flowTask.addOnCompleteListener(ReviewResultListener(activity))
    }
}

/** Logs how the review flow ended; the Play API does not tell whether a review was left. */
class ReviewResultListener(val activity: MainActivity) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        Log2.logger.log("launchReviewFlow: complete, successful = ${task.isSuccessful}", task.exception)
    }
}
