/*
 * Converts the OpsWorks SDK DescribePermissionsResponse to and from a Scala case class holding
 * optional permissions. buildAwsValue fills the SDK builder; wrap exposes an SDK object as
 * ReadOnly; asReadOnly chains them, and asEditable converts back.
 */
package zio.aws.opsworks.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.AwsError
import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional

/** @param permissions
  *   An array of <code>Permission</code> objects that describe the stack permissions.
  */
final case class DescribePermissionsResponse(
  permissions: Optional[Iterable[Permission]] = Optional.Absent
) {
  /**
   * Absent permissions leave the builder field unset; each Permission is converted by its own
   * buildAwsValue first.
   */
  def buildAwsValue(): software.amazon.awssdk.services.opsworks.model.DescribePermissionsResponse = {
    import DescribePermissionsResponse.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.opsworks.model.DescribePermissionsResponse
      .builder()
      .optionallyWith(
        permissions.map(value => value.map(item => item.buildAwsValue()).asJavaCollection)
      )(_.permissions)
      .build()
  }
  /**
   * Round-trips through the SDK object, so the view matches what buildAwsValue produces.
   */
  def asReadOnly: DescribePermissionsResponse.ReadOnly =
    DescribePermissionsResponse.wrap(buildAwsValue())
}
object DescribePermissionsResponse {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.opsworks.model.DescribePermissionsResponse] =
    BuilderHelper.apply
  trait ReadOnly {
    def asEditable: DescribePermissionsResponse = DescribePermissionsResponse(
      permissions.map(value => value.map(item => item.asEditable))
    )

    /** An array of <code>Permission</code> objects that describe the stack permissions.
      */
    def permissions: Optional[List[Permission.ReadOnly]]
    /**
     * Fails with an AwsError naming "permissions" when the field is absent.
     */
    def getPermissions: ZIO[Any, AwsError, List[Permission.ReadOnly]] =
      AwsError.unwrapOptionField("permissions", permissions)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.opsworks.model.DescribePermissionsResponse
  ) extends DescribePermissionsResponse.ReadOnly {
    /**
     * A null SDK list becomes Absent; the list is converted once, at construction.
     */
    override val permissions: Optional[List[Permission.ReadOnly]] = zio.aws.core.internal
      .optionalFromNullable(impl.permissions())
      .map(value => value.asScala.map(item => Permission.wrap(item)).toList)
  }
  def wrap(
    impl: software.amazon.awssdk.services.opsworks.model.DescribePermissionsResponse
  ): DescribePermissionsResponse.ReadOnly = new DescribePermissionsResponse.Wrapper(impl)
}
