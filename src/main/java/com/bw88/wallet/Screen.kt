/*
 * Pairs each navigation destination with its route string. The entries cover the entry and sign-in
 * flow, wallet deposits, withdrawals and transfers, games, referrals, promotions, account changes,
 * passcode recovery and update download.
 */
package com.bw88.wallet

enum class Screen (val route: String) {
    First("first"),
    SignIn("signin"),
    Register("register"),
    Home("home"),
    DepositList("depositList"),
    Deposit("deposit"),
    WithdrawList("withdrawList"),
    Withdraw("withdraw"),
    TransferList("transferList"),
    Transfer("transfer"),
    GameList("gameList"),
    ReferralList("referralList"),
    ReferralClaim("referralClaim"),
    Promotion("promotion"),
    Contact("contact"),
    ChangePassword("changePassword"),
    ChangePhoneNumber("changePhoneNumber"),
    ForgotPassword("forgotPassword"),
    DownloadUpdate("downloadUpdate"),
    ForgotPasscodeForm("forgotPasscodeForm"),
    SetPasscode("setPasscode")
}
