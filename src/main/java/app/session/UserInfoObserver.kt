/*
 * Passes repository userInfo values to SessionCollector(owner, 1), suspending until collection
 * ends.
 */
package app.session

internal class UserInfoObserver(
  private val owner: SessionManager,
) {
  public suspend operator fun invoke() {
    owner.repository.userInfo.collect(SessionCollector(owner, 1))
  }
}
