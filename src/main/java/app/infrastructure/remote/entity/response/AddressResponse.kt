/*
 * Holds one serialized address entry as host name, port number and IP string.
 */
package app.infrastructure.remote.entity.response

import kotlinx.serialization.Serializable

@Serializable
data class AddressResponse(
    var host:String,
    var port:Int,
    var ip:String,
)
