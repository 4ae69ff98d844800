/*
 * Takes a semaphore permit, capping concurrent decodes, then decodes with what factory creates
 * from source and options; runInterruptible lets cancellation interrupt that blocking call.
 */
package app.decode

import app.request.DecodeOptions
import coil.decode.Decoder
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class SemaphoreDecoder(
    val source: DecodeSource,
    val options: DecodeOptions,
    val semaphore: Semaphore,
    val factory: IntervalList,
) : Decoder {
    override suspend fun decode(): ModelManager =
        semaphore.withPermit {
            runInterruptible {
                factory.create(source, options)
                    .decode()
            }
        }
}
