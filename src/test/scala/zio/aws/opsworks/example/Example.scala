/*
 * Builds one request into its SDK object and prints it. Then it wraps an SDK response built by
 * hand and prints the outcome of four Permission getters.
 */
package zio.aws.opsworks.example

import software.amazon.awssdk.services.opsworks.model.{DescribePermissionsResponse => JDescribePermissionsResponse}
import software.amazon.awssdk.services.opsworks.model.{Permission => JPermission}
import zio.aws.opsworks.model.{AssignVolumeRequest, DescribePermissionsResponse}
import zio.prelude.data.Optional

/** Carries one request to its SDK object, and reads one SDK response back through the getters. */
object Example {
  def main(args: Array[String]): Unit = {
    val request = AssignVolumeRequest(volumeId = "vol-1234", instanceId = Optional.Present("i-5678"))
    println(s"SDK request: ${request.buildAwsValue()}")

    val sdkResponse = JDescribePermissionsResponse
      .builder()
      .permissions(JPermission.builder().stackId("stack-1").level("deploy").allowSsh(true).build())
      .build()
    // Takes the first Permission of the wrapped response, which here holds exactly one.
    val permission = DescribePermissionsResponse.wrap(sdkResponse).getPermissions.outcome.toOption.get.head
    println(s"stackId:   ${permission.getStackId.outcome}")
    println(s"level:     ${permission.getLevel.outcome}")
    println(s"allowSsh:  ${permission.getAllowSsh.outcome}")
    // allowSudo was never set, so this prints Left(AwsError(field allowSudo is Absent)), while
    // allowSsh prints Right(true).
    println(s"allowSudo: ${permission.getAllowSudo.outcome}")
  }
}
