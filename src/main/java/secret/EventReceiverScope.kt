package secret

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Where the device reports are received and sent (ReceiveEventsJob). */
object EventReceiverScope {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
