/*
 * Formats one almanac entry into the home header's four text views through the fragment's binding,
 * joining each field as plain text.
 */
package app.main.home;

import com.alrolix.mfrlb.bean.ChineseDateBean;
import com.alrolix.mfrlb.databinding.FragmentHomeBinding;
import com.alrolix.mfrlb.ui.home.HomeFragment;

/**
 * Fills the home header with the day's almanac entry: lunar date, stems and branches, good (yi)
 * and bad (ji) activities. A null entry leaves the header as it is.
 */
public final class HomeDateRefresher implements Runnable {

    public final HomeFragment fragment;
    public final ChineseDateBean bean;

    public HomeDateRefresher(HomeFragment fragment, ChineseDateBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public final void run() {
        // Returning early leaves whatever text the views already held.
        if (bean == null) {
            return;
        }
        FragmentHomeBinding binding = fragment.binding;
        binding.lunarText.setText(bean.getNyue() + bean.getNri());
        // The text has the shape A[B] C D: the year's stems, then the zodiac in brackets, then the
        // month's and the day's stems.
        binding.ganZhiText.setText(bean.getGanzhinian() + "[" + bean.getShengxiao() + "] " + bean.getGanzhiyue()
                + " " + bean.getGanzhiri());
        binding.yiText.setText(items(bean.getYi()));
        binding.jiText.setText(items(bean.getJi()));
    }

    /** "|"-separated items become space-separated; none gives "无". */
    private static String items(String text) {
        // For example, "祭祀|出行" becomes "祭祀 出行", and both null and "" give the fallback.
        return text == null || text.isEmpty() ? "无" : text.replace("|", " ");
    }
}
