package secret

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Where the screenshot files are looked after (CaptureCollector). */
object ScreenshotCollector {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val scope = CoroutineScope(SupervisorJob())
}
