package cn.cyrenia.mcd.vo.takeaway;

/** One coupon of the takeaway coupon list. */
public class TakeawayCouponVo {
}
