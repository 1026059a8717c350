/*
 * Runs each model class through the same cycle. It builds a case class, converts it with
 * buildAwsValue and checks fields on the SDK object. Then it wraps that object, reads the fields
 * through the get methods, and requires asEditable to equal the starting value. Nested models and
 * lists are checked one level down.
 */
package zio.aws.opsworks.model

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import zio.ZIO
import zio.prelude.data.Optional.Present

/** One test a job: case class, buildAwsValue, SDK object, wrap, getters and asEditable. */
class ModelJobsTest {
  /**
   * Unwraps a getter's outcome and turns a Left into an AssertionError that carries the AwsError,
   * so a test fails at the first Absent field it reads.
   */
  private def value[A](effect: ZIO[Any, ?, A]): A = effect.outcome.fold(error => throw new AssertionError(error), a => a)

  @Test def assignVolumeRequest(): Unit = {
    val request = AssignVolumeRequest("vol-1", Present("i-1"))
    val sdk = request.buildAwsValue()
    assertEquals(("vol-1", "i-1"), (sdk.volumeId(), sdk.instanceId()))
    val readOnly = AssignVolumeRequest.wrap(sdk)
    assertEquals(("vol-1", "i-1"), (value(readOnly.getVolumeId), value(readOnly.getInstanceId)))
    // Case-class equality: asEditable must give back volumeId and instanceId exactly, with
    // instanceId still Present.
    assertEquals(request, readOnly.asEditable)
  }

  @Test def associateElasticIpRequest(): Unit = {
    val request = AssociateElasticIpRequest("10.0.0.1", Present("i-1"))
    val sdk = request.buildAwsValue()
    assertEquals(("10.0.0.1", "i-1"), (sdk.elasticIp(), sdk.instanceId()))
    val readOnly = AssociateElasticIpRequest.wrap(sdk)
    assertEquals(("10.0.0.1", "i-1"), (value(readOnly.getElasticIp), value(readOnly.getInstanceId)))
    assertEquals(request, readOnly.asEditable)
  }

  @Test def describeAgentVersionsRequest(): Unit = {
    val request = DescribeAgentVersionsRequest(Present("stack-1"), Present(StackConfigurationManager(Present("Chef"), Present("12"))))
    val sdk = request.buildAwsValue()
    assertEquals(("stack-1", "Chef", "12"), (sdk.stackId(), sdk.configurationManager().name(), sdk.configurationManager().version()))
    val readOnly = DescribeAgentVersionsRequest.wrap(sdk)
    assertEquals("stack-1", value(readOnly.getStackId))
    // Reads a nested model: getConfigurationManager yields a ReadOnly view, and that view's own
    // getVersion is unwrapped a second time.
    assertEquals("12", value(value(readOnly.getConfigurationManager).getVersion))
    assertEquals(request, readOnly.asEditable)
  }

  @Test def describeInstancesResponse(): Unit = {
    val first = Instance(Present("i-1"), Present("stack-1"), Present("10.0.0.1"), Present(List("layer-1", "layer-2")))
    // The second Instance sets only instanceId, so its stackId, elasticIp and layerIds stay
    // Absent. The final equality check therefore also requires the never-set layerIds list to come
    // back Absent rather than Present(Nil).
    val response = DescribeInstancesResponse(Present(List(first, Instance(instanceId = Present("i-2")))))
    val sdk = response.buildAwsValue()
    assertEquals(("i-1", "i-2"), (sdk.instances().get(0).instanceId(), sdk.instances().get(1).instanceId()))
    val instances = value(DescribeInstancesResponse.wrap(sdk).getInstances)
    assertEquals(List("layer-1", "layer-2"), value(instances.head.getLayerIds))
    assertEquals("i-2", value(instances(1).getInstanceId))
    assertEquals(response, DescribeInstancesResponse.wrap(sdk).asEditable)
  }

  @Test def describeLoadBasedAutoScalingRequest(): Unit = {
    val request = DescribeLoadBasedAutoScalingRequest(List("layer-1", "layer-2"))
    val sdk = request.buildAwsValue()
    // The Scala List reaches the SDK as a java.util.List with the same elements in the same order.
    assertEquals(java.util.List.of("layer-1", "layer-2"), sdk.layerIds())
    val readOnly = DescribeLoadBasedAutoScalingRequest.wrap(sdk)
    assertEquals(List("layer-1", "layer-2"), value(readOnly.getLayerIds))
    assertEquals(request, readOnly.asEditable)
  }

  @Test def describePermissionsResponse(): Unit = {
    val admin = Permission(Present("stack-1"), Present("arn:a"), Present(true), Present(false), Present("manage"))
    // The second Permission has only level set, so its flags come back Absent, not false.
    val response = DescribePermissionsResponse(Present(List(admin, Permission(level = Present("show")))))
    val sdk = response.buildAwsValue()
    // allowSudo set to false reaches the SDK as Boolean.FALSE, not null, so it reads back as
    // Present(false).
    assertEquals(java.lang.Boolean.FALSE, sdk.permissions().get(0).allowSudo())
    val permissions = value(DescribePermissionsResponse.wrap(sdk).getPermissions)
    assertEquals((true, false), (value(permissions.head.getAllowSsh), value(permissions.head.getAllowSudo)))
    assertEquals("show", value(permissions(1).getLevel))
    assertEquals(response, DescribePermissionsResponse.wrap(sdk).asEditable)
  }

  @Test def describeServiceErrorsRequest(): Unit = {
    val request = DescribeServiceErrorsRequest(Present("stack-1"), Present("i-1"), Present(List("e-1", "e-2")))
    val sdk = request.buildAwsValue()
    assertEquals(("stack-1", "i-1", java.util.List.of("e-1", "e-2")), (sdk.stackId(), sdk.instanceId(), sdk.serviceErrorIds()))
    val readOnly = DescribeServiceErrorsRequest.wrap(sdk)
    assertEquals(("stack-1", "i-1", List("e-1", "e-2")), (value(readOnly.getStackId), value(readOnly.getInstanceId), value(readOnly.getServiceErrorIds)))
    assertEquals(request, readOnly.asEditable)
  }

  @Test def describeUserProfilesResponse(): Unit = {
    val first = UserProfile(Present("arn:a"), Present("Ann"), Present("ann"), Present("ssh-rsa A"), Present(true))
    val response = DescribeUserProfilesResponse(Present(List(first, UserProfile(name = Present("Bob")))))
    val sdk = response.buildAwsValue()
    assertEquals("ssh-rsa A", sdk.userProfiles().get(0).sshPublicKey())
    val profiles = value(DescribeUserProfilesResponse.wrap(sdk).getUserProfiles)
    // profiles.head has allowSelfManagement true. The second profile was given only a name, and
    // getName still yields it.
    assertEquals((true, "Bob"), (value(profiles.head.getAllowSelfManagement), value(profiles(1).getName)))
    assertEquals(response, DescribeUserProfilesResponse.wrap(sdk).asEditable)
  }

  @Test def operatingSystem(): Unit = {
    val managers = List(OperatingSystemConfigurationManager(Present("Chef"), Present("12")), OperatingSystemConfigurationManager(Present("Chef"), Present("11.10")))
    val os = OperatingSystem(Present("Amazon Linux"), Present("al-1"), Present("Linux"), Present(managers), Present("amzn"), Present("2"), Present(true))
    val sdk = os.buildAwsValue()
    // type is a Scala keyword, so the SDK getter needs backticks. The version is read from index 1
    // of the Java list, which is the second manager given.
    assertEquals(("Linux", "11.10", java.lang.Boolean.TRUE), (sdk.`type`(), sdk.configurationManagers().get(1).version(), sdk.supported()))
    val readOnly = OperatingSystem.wrap(sdk)
    assertEquals(("Amazon Linux", "amzn", "2", true), (value(readOnly.getName), value(readOnly.getReportedName), value(readOnly.getReportedVersion), value(readOnly.getSupported)))
    // The head of the wrapped list is the first manager given, so list order survives both
    // conversions.
    assertEquals("12", value(value(readOnly.getConfigurationManagers).head.getVersion))
    // Equality covers the nested list of managers, each one compared as a case class.
    assertEquals(os, readOnly.asEditable)
  }

  @Test def selfUserProfile(): Unit = {
    // SelfUserProfile is checked on its four string fields, read back both from the SDK getters
    // and through the get methods.
    val profile = SelfUserProfile(Present("arn:a"), Present("Ann"), Present("ann"), Present("ssh-rsa A"))
    val sdk = profile.buildAwsValue()
    assertEquals(("arn:a", "Ann", "ann", "ssh-rsa A"), (sdk.iamUserArn(), sdk.name(), sdk.sshUsername(), sdk.sshPublicKey()))
    val readOnly = SelfUserProfile.wrap(sdk)
    assertEquals(("arn:a", "Ann", "ann", "ssh-rsa A"), (value(readOnly.getIamUserArn), value(readOnly.getName), value(readOnly.getSshUsername), value(readOnly.getSshPublicKey)))
    assertEquals(profile, readOnly.asEditable)
  }
}
