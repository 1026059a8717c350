/*
 * Converts a user profile between an immutable Scala case class and its SDK object: an IAM ARN, a
 * name, an SSH user and key, and a self-management flag. buildAwsValue sets only the Present
 * fields on the SDK builder, boxing the flag to java.lang.Boolean. wrap reads each getter once
 * into a ReadOnly view whose get methods fail with AwsError for Absent fields. asEditable rebuilds
 * the case class from the view.
 */
package zio.aws.opsworks.model

import software.amazon.awssdk.services.opsworks.model.{UserProfile => JUserProfile}
import zio.ZIO
import zio.aws.core.AwsError
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** Describes a user's SSH information and whether the user can manage it.
  */
final case class UserProfile(
  iamUserArn: Optional[String] = Optional.Absent,
  name: Optional[String] = Optional.Absent,
  sshUsername: Optional[String] = Optional.Absent,
  sshPublicKey: Optional[String] = Optional.Absent,
  allowSelfManagement: Optional[Boolean] = Optional.Absent
) {
  /**
   * allowSelfManagement is boxed for the SDK setter. When it is Absent the setter is skipped, and
   * the SDK getter returns null, not false.
   */
  def buildAwsValue(): JUserProfile =
    UserProfile.zioAwsBuilderHelper
      .BuilderOps(JUserProfile.builder())
      .optionallyWith(iamUserArn.map(value => value))(_.iamUserArn)
      .optionallyWith(name.map(value => value))(_.name)
      .optionallyWith(sshUsername.map(value => value))(_.sshUsername)
      .optionallyWith(sshPublicKey.map(value => value))(_.sshPublicKey)
      .optionallyWith(allowSelfManagement.map(value => value: java.lang.Boolean))(_.allowSelfManagement)
      .build()

  def asReadOnly: UserProfile.ReadOnly = UserProfile.wrap(buildAwsValue())
}
object UserProfile {
  private lazy val zioAwsBuilderHelper: BuilderHelper[JUserProfile] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: UserProfile = UserProfile(
      iamUserArn = iamUserArn.map(value => value),
      name = name.map(value => value),
      sshUsername = sshUsername.map(value => value),
      sshPublicKey = sshPublicKey.map(value => value),
      allowSelfManagement = allowSelfManagement.map(value => value)
    )

    def iamUserArn: Optional[String]
    def name: Optional[String]
    def sshUsername: Optional[String]
    def sshPublicKey: Optional[String]
    def allowSelfManagement: Optional[Boolean]
    def getIamUserArn: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("iamUserArn", iamUserArn)
    def getName: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("name", name)
    def getSshUsername: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("sshUsername", sshUsername)
    def getSshPublicKey: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("sshPublicKey", sshPublicKey)
    /**
     * UserProfile(name = Present("Bob")).asReadOnly.getAllowSelfManagement fails with
     * AwsError("field allowSelfManagement is Absent"); it does not fall back to false.
     */
    def getAllowSelfManagement: ZIO[Any, AwsError, Boolean] =
      AwsError.unwrapOptionField("allowSelfManagement", allowSelfManagement)
  }

  final private class Wrapper(impl: JUserProfile) extends UserProfile.ReadOnly {
    override val iamUserArn: Optional[String] = optionalFromNullable(impl.iamUserArn()).map(value => value)
    override val name: Optional[String] = optionalFromNullable(impl.name()).map(value => value)
    override val sshUsername: Optional[String] = optionalFromNullable(impl.sshUsername()).map(value => value)
    override val sshPublicKey: Optional[String] = optionalFromNullable(impl.sshPublicKey()).map(value => value)
    /**
     * The null check runs before the unboxing ascription, so a flag never set becomes Absent and
     * one set false becomes Present(false).
     */
    override val allowSelfManagement: Optional[Boolean] =
      optionalFromNullable(impl.allowSelfManagement()).map(value => value: Boolean)
  }

  def wrap(impl: JUserProfile): UserProfile.ReadOnly = new Wrapper(impl)
}
