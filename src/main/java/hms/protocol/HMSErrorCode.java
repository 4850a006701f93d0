/*
 * Holds the protocol's integer error codes as named constants. All are negative and fall into
 * blocks: -8001 to -8004, -9001 to -9015, -10101 to -10113, -10301 to -10318, -10501 to -10507 and
 * -10702 to -10709. No two constants share a value. The class cannot be instantiated, so the codes
 * are read only as static fields, alongside one stateless Companion instance.
 */
package hms.protocol;


public final class HMSErrorCode {

	public static final int Map2structureError = -10112;

	public static final int DeleteSessionError = -9013;

	public static final int UidListEmpty = -10705;

	public static final int SessionInfoEmptyError = -10504;

	public static final int OnlyChangeInfoOfYourself = -10307;

	public static final int AddToBlackListError = -8001;

	public static final int RevokeNumberError = -10502;

	public static final int PbUnMarshalError = -10314;

	public static final int HMSAppidInvaild = -10109;

	/**
	 * SessionTypeInvalid (-10506) and SessionTypeInvalidError (-10507) are separate codes despite
	 * their similar names, so a comparison against one does not match the other.
	 */
	public static final int SessionTypeInvalid = -10506;

	public static final int AddToWordForbiddenListError = -8002;

	public static final int BadNetwork = -8003;

	public static final int DeleteSessionMemberError = -9014;

	public static final int PackageToUidsErr = -10308;

	public static final int UidListInvalid = -10706;

	public static final int PbMarshalError = -10313;

	public static final int RevokeMessageDuplication = -10501;

	public static final int MessageNil = -10303;

	public static final int Base64DecodeError = -8004;

	public static final int RemoveFromBlackListError = -10317;

	public static final int UserNotExistError = -10707;

	public static final int GetUpdateMemberInfoFieldError = -10106;

	public static final int GetTListError = -10104;

	/**
	 * The single Companion instance is built through the marker constructor with a null marker and
	 * holds no state.
	 */
	public static final Companion Companion = new Companion(null);

	public static final int QmfClientError = -10316;

	public static final int GetSessionError = -10103;

	public static final int ParseIntError = -10312;

	public static final int BusiSecurityFreControl = -9005;

	/**
	 * InvalidPermission (-10111) and PermissionDeniedError (-10315) differ in value, so code that
	 * tests for one does not catch the other.
	 */
	public static final int InvalidPermission = -10111;
	public static final int PermissionDeniedError = -10315;

	public static final int TListModRowError = -10704;

	public static final int InBlackListOrBanned = -10110;

	public static final int UserProfileEmptyError = -10709;

	public static final int GetBlackListError = -10101;

	public static final int BusiSecurityCommentRepeated = -9002;

	public static final int NetworkTimeout = -10304;

	public static final int GetUidsInSessionError = -10105;

	public static final int DBInitError = -9011;

	public static final int UserNotInSessionError = -10708;

	public static final int SessionIDNotExistError = -10503;

	public static final int BusiSecurityBlackList = -9001;

	public static final int BusiSecurityUmirroBeat = -9007;

	public static final int ParamError = -10309;

	public static final int MapKeyNil = -10113;

	public static final int RemoveFromWordForbiddenListError = -10318;

	public static final int SetSenderAndSenderInSessionError = -10702;
	public static final int BusiSecurityHostilityAnalyze = -9006;

	public static final int SetSessionListError = -10703;

	public static final int ParamListInvalid = -10311;

	public static final int SessionTypeInvalidError = -10507;

	public static final int SessionMemberListEmptyError = -10505;

	public static final int BusiSecurityControlSwitch = -9003;

	public static final int NotPrivateSessionIDError = -10306;

	public static final int NotGroupSessionIDError = -10305;

	public static final int ClientReqError = -9010;

	public static final int DBOperationError = -9012;

	public static final int BusiSecurityDirtyWord = -9004;

	/**
	 * ExceedRevokeTimeLimit sits in the -9000 block, while RevokeMessageDuplication and
	 * RevokeNumberError sit in the -10500 block, so a check covering all revoke-related codes must
	 * look at both ranges.
	 */
	public static final int ExceedRevokeTimeLimit = -9015;

	public static final int BusiSecurityUseridIllegal = -9008;

	public static final int C2CSessionUidLenError = -9009;

	public static final int ParamListEmtpyError = -10310;

	public static final int MessageListEmpty = -10302;

	public static final int MemberInfoEmptyError = -10301;

	/**
	 * Private, so the constants are reached only statically.
	 */
	private HMSErrorCode() {
	}

	public static final class Companion {
		private Companion() {
		}

		/**
		 * The public route to a Companion ignores the marker argument, which only selects this
		 * overload over the private no-argument constructor.
		 */
		public Companion(Object marker) {
			this();
		}
	}
}
