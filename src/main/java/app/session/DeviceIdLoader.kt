package app.session

internal class DeviceIdLoader(
  private val owner: SessionManager,
) {
  public suspend operator fun invoke() {
    // The id is read or created and persisted before this assignment happens.
    owner.deviceId = owner.repository.ensureDeviceId()
  }
}
