/*
 * Checks three rules the model classes share. An Absent field's getter fails with an AwsError
 * naming it. An SDK list never set reads back Absent, while one set empty reads back Present(Nil).
 * A null from an SDK getter becomes Absent.
 */
package zio.aws.opsworks.model

import org.junit.jupiter.api.Assertions.{assertEquals, assertNull, assertTrue}
import org.junit.jupiter.api.Test
import zio.aws.core.AwsError
import zio.prelude.data.Optional.{Absent, Present}

/** The rules of zio.aws.core that every job rests on. */
class CoreRulesTest {
  @Test def absentFieldGetterFailsNamingTheField(): Unit = {
    val readOnly = AssignVolumeRequest("vol-1").asReadOnly
    // An Absent instanceId leaves the SDK setter uncalled, so the SDK getter returns null.
    assertNull(AssignVolumeRequest("vol-1").buildAwsValue().instanceId())
    readOnly.getInstanceId.outcome match {
      case Left(AwsError(message)) => assertTrue(message.contains("instanceId"), message)
      case other                   => throw new AssertionError(other)
    }
    // Pins the exact message format: "field", then the field name, then "is Absent".
    assertEquals(Left(AwsError("field supported is Absent")), OperatingSystem().asReadOnly.getSupported.outcome)
  }

  @Test def listNeverSetStaysAbsentAndListSetEmptyStaysPresent(): Unit = {
    // The first request sets no list, so the SDK auto-constructs one and optionalFromNullable maps
    // it to Absent.
    assertEquals(Absent, DescribeServiceErrorsRequest().asReadOnly.serviceErrorIds)
    assertEquals(Present(Nil), DescribeServiceErrorsRequest(serviceErrorIds = Present(Nil)).asReadOnly.serviceErrorIds)
    assertEquals(Absent, DescribeInstancesResponse().asReadOnly.instances)
    assertEquals(Present(Nil), DescribeInstancesResponse(Present(Nil)).asReadOnly.instances)
  }

  @Test def nullFromSdkGetterIsAbsent(): Unit = {
    val os = OperatingSystem.wrap(software.amazon.awssdk.services.opsworks.model.OperatingSystem.builder().build())
    assertEquals((Absent, Absent, Absent), (os.name, os.supported, os.configurationManagers))
    val request = DescribeAgentVersionsRequest.wrap(software.amazon.awssdk.services.opsworks.model.DescribeAgentVersionsRequest.builder().build())
    assertEquals(Absent, request.configurationManager)
  }
}
