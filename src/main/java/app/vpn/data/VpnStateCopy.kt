package app.vpn.data

/** A copy of this state with the named fields replaced, as a Kotlin data class's copy gives. */
fun VpnState.copy(
    connectionState: ConnectionState = this.connectionState,
    connectionData: ConnectionData? = this.connectionData,
) = VpnState(connectionState, connectionData)

/** A copy of this record with the named fields replaced, as a Kotlin data class's copy gives. */
fun ConnectionData.copy(
    connectionStartTime: Long = this.connectionStartTime,
    connectionEndTime: Long = this.connectionEndTime,
    originalIp: String = this.originalIp,
    originalLocationIso: String? = this.originalLocationIso,
    surfFrom: String? = this.surfFrom,
    surfFromLocationIso: String? = this.surfFromLocationIso,
    inn: Long = this.inn,
    out: Long = this.out,
    diffIn: Long = this.diffIn,
    diffOut: Long = this.diffOut,
) = ConnectionData(
    connectionStartTime, connectionEndTime, originalIp, originalLocationIso, surfFrom, surfFromLocationIso,
    inn, out, diffIn, diffOut,
)
