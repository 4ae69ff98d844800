/*
 * Passes repository token values to SessionCollector(owner, 0), suspending until collection ends.
 */
package app.session

internal class TokenObserver(
  private val owner: SessionManager,
) {
  public suspend operator fun invoke() {
    owner.repository.token.collect(SessionCollector(owner, 0))
  }
}
