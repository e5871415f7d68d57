package app.tasks;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

// Stand-in for the ad module's bidding reward video holder (an ad service, not served).
public class RewardVideoHolder {
    public RewardVideoAD ad;
    public final Bidder bidder = new Bidder();

    public static class Bidder {
        public boolean isServerBidding;
    }
}
