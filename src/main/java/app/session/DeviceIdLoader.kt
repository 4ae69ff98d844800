package app.session

internal class DeviceIdLoader(
  private val owner: SessionManager,
) {
  public suspend operator fun invoke() {
    // The id is read or created and persisted before this assignment happens. An id that
    // getDeviceId handed out meanwhile stays, and is stored again over the loaded one.
    val loaded = owner.repository.ensureDeviceId()
    synchronized(owner) {
      if (owner.deviceId.isNullOrEmpty()) {
        owner.deviceId = loaded
        return
      }
    }
    DeviceIdSaver(owner).invoke()
  }
}
