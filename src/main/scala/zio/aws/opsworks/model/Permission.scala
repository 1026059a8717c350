/*
 * Converts a user's stack permission between an immutable Scala case class and its SDK object.
 * buildAwsValue sets only the Present fields on the SDK builder, boxing the two Boolean flags.
 * wrap reads each SDK getter once into a ReadOnly view whose get methods fail with AwsError for
 * Absent fields. asEditable copies the view back into the case class, so a flag set false stays
 * Present(false) rather than turning Absent.
 */
package zio.aws.opsworks.model

import software.amazon.awssdk.services.opsworks.model.{Permission => JPermission}
import zio.ZIO
import zio.aws.core.AwsError
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** Describes a user's permissions on a stack.
  * @param stackId
  *   A stack ID.
  * @param iamUserArn
  *   The Amazon Resource Name (ARN) of an IAM user.
  * @param allowSsh
  *   Whether the user can use SSH.
  * @param allowSudo
  *   Whether the user can use sudo.
  * @param level
  *   The user's permission level.
  */
final case class Permission(
  stackId: Optional[String] = Optional.Absent,
  iamUserArn: Optional[String] = Optional.Absent,
  allowSsh: Optional[Boolean] = Optional.Absent,
  allowSudo: Optional[Boolean] = Optional.Absent,
  level: Optional[String] = Optional.Absent
) {
  /**
   * allowSsh and allowSudo are ascribed to java.lang.Boolean because the SDK builder takes the
   * boxed type. An Absent flag is never set, so the SDK getter later returns null for it.
   */
  def buildAwsValue(): JPermission =
    Permission.zioAwsBuilderHelper
      .BuilderOps(JPermission.builder())
      .optionallyWith(stackId.map(value => value))(_.stackId)
      .optionallyWith(iamUserArn.map(value => value))(_.iamUserArn)
      .optionallyWith(allowSsh.map(value => value: java.lang.Boolean))(_.allowSsh)
      .optionallyWith(allowSudo.map(value => value: java.lang.Boolean))(_.allowSudo)
      .optionallyWith(level.map(value => value))(_.level)
      .build()

  def asReadOnly: Permission.ReadOnly = Permission.wrap(buildAwsValue())
}
object Permission {
  private lazy val zioAwsBuilderHelper: BuilderHelper[JPermission] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: Permission = Permission(
      stackId = stackId.map(value => value),
      iamUserArn = iamUserArn.map(value => value),
      allowSsh = allowSsh.map(value => value),
      allowSudo = allowSudo.map(value => value),
      level = level.map(value => value)
    )

    def stackId: Optional[String]
    def iamUserArn: Optional[String]
    def allowSsh: Optional[Boolean]
    def allowSudo: Optional[Boolean]
    def level: Optional[String]
    def getStackId: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("stackId", stackId)
    def getIamUserArn: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("iamUserArn", iamUserArn)
    /**
     * For Permission(allowSsh = Present(true)) this succeeds with true; for Permission() it fails
     * with AwsError("field allowSsh is Absent").
     */
    def getAllowSsh: ZIO[Any, AwsError, Boolean] = AwsError.unwrapOptionField("allowSsh", allowSsh)
    def getAllowSudo: ZIO[Any, AwsError, Boolean] = AwsError.unwrapOptionField("allowSudo", allowSudo)
    def getLevel: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("level", level)
  }

  final private class Wrapper(impl: JPermission) extends Permission.ReadOnly {
    override val stackId: Optional[String] = optionalFromNullable(impl.stackId()).map(value => value)
    override val iamUserArn: Optional[String] = optionalFromNullable(impl.iamUserArn()).map(value => value)
    /**
     * The null check comes before unboxing. A flag never set is null from the SDK, becomes Absent
     * in optionalFromNullable, and so never reaches the map that unboxes to a Scala Boolean.
     * Boolean.FALSE maps to Present(false).
     */
    override val allowSsh: Optional[Boolean] = optionalFromNullable(impl.allowSsh()).map(value => value: Boolean)
    override val allowSudo: Optional[Boolean] = optionalFromNullable(impl.allowSudo()).map(value => value: Boolean)
    override val level: Optional[String] = optionalFromNullable(impl.level()).map(value => value)
  }

  def wrap(impl: JPermission): Permission.ReadOnly = new Wrapper(impl)
}
