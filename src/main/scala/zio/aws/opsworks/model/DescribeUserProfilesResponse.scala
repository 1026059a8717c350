/*
 * Converts an OpsWorks describe-user-profiles result between an immutable Scala case class and the
 * AWS SDK Java object. buildAwsValue builds the SDK object, wrap exposes an SDK object through the
 * ReadOnly view, and asReadOnly chains the two. asEditable turns a view back into a case class,
 * converting each profile the same way.
 */
package zio.aws.opsworks.model

import scala.jdk.CollectionConverters._
import zio.prelude.data.Optional
import zio.aws.core.BuilderHelper

final case class DescribeUserProfilesResponse(
  userProfiles: Optional[Iterable[UserProfile]] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.opsworks.model.DescribeUserProfilesResponse = {
    import DescribeUserProfilesResponse.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.opsworks.model.DescribeUserProfilesResponse
      .builder()
      .optionallyWith(userProfiles.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(
        _.userProfiles
      )
      .build()
  }

  def asReadOnly: DescribeUserProfilesResponse.ReadOnly =
    DescribeUserProfilesResponse.wrap(buildAwsValue())
}
object DescribeUserProfilesResponse {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.opsworks.model.DescribeUserProfilesResponse] =
    BuilderHelper.apply
  trait ReadOnly {
    def asEditable: DescribeUserProfilesResponse = DescribeUserProfilesResponse(
      userProfiles.map(_.map(_.asEditable))
    )
    def userProfiles: Optional[List[UserProfile.ReadOnly]]
    def getUserProfiles: zio.ZIO[Any, zio.aws.core.AwsError, List[UserProfile.ReadOnly]] =
      // Fails with an AwsError naming the userProfiles field when the list is absent, instead of
      // returning Optional.
      zio.aws.core.AwsError.unwrapOptionField("userProfiles", userProfiles)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.opsworks.model.DescribeUserProfilesResponse
  ) extends ReadOnly {
    override val userProfiles: Optional[List[UserProfile.ReadOnly]] =
      // A null SDK list becomes Absent. Because this is a val, every profile is wrapped once, when
      // the Wrapper is created.
      zio.aws.core.internal.optionalFromNullable(impl.userProfiles()).map { value =>
        value.asScala.map(item => UserProfile.wrap(item)).toList
      }
  }
  def wrap(
    impl: software.amazon.awssdk.services.opsworks.model.DescribeUserProfilesResponse
  ): ReadOnly = new Wrapper(impl)
}
