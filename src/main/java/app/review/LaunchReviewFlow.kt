package app.review

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.obdelix.android.ui.screen.MainActivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

/**
 * Requests review info through the Play review manager, then launches the review dialog only when
 * a review info object comes back.
 */
fun MainActivity.LaunchReviewFlow(deps: ReviewManager) = suspend {
    val activity = this
    // Initializes the lazily created view model
    activity.viewModelLazy.value

    val request = suspendCoroutine { continuation: kotlin.coroutines.Continuation<ReviewInfo?> ->
        // Without the Play Store app (or with an unofficial one) the request fails; the failure
        // is logged and no dialog is shown.
        val task = deps.requestReviewFlow()
        // Resumes the coroutine once the review flow request completes
        task.addOnCompleteListener {
            if (!it.isSuccessful) {
                Timber.d("requestInAppReview failed: ${it.exception}")
            }
            continuation.resume(if (it.isSuccessful) it.result else null)
        }
    }
    if (request != null) {
        Timber.d("launchReviewFlow: ReviewInfo: $request")
        val flowTask = deps.launchReviewFlow(activity, request)
        val lListener = ReviewResultListener(activity)
        flowTask.addOnCompleteListener(lListener)
    }
}

/** Logs how the review flow ended; Play does not tell whether a review was left. */
class ReviewResultListener(val activity: MainActivity) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        Timber.d("launchReviewFlow: completed, successful = ${task.isSuccessful}")
    }
}
