/*
 * Turns one compass angle, passed in the intent extra "value", into fourteen text labels shown in
 * a vertical RecyclerView list, and on each return to the screen runs a delayed step through a
 * shared handler. initView maps 360 to 0 and lifts a negative angle by 360. For each of fourteen
 * string tables in StorageTables, it then walks evenly spaced sectors (15°, 45°, 5°, 3°, 6° or
 * 5.625° wide, each shifted so index 0 straddles 0°) until the angle falls inside one. The labels
 * are paired by index with fourteen titles in a FangXiangAdapter that is created once and
 * refreshed afterwards. onResume calls ExposureReporter right away on the first resume and
 * otherwise posts an InsertRunnable ten seconds later; both onPause and scheduleDelayedInsert
 * clear the handler's queue first, so repeated resumes leave a single delayed run pending.
 */
package com.alrolix.mfrlb.ui.luopan;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alrolix.mfrlb.BR;
import com.alrolix.mfrlb.R;
import com.alrolix.mfrlb.adapter.FangXiangAdapter;
import com.alrolix.mfrlb.databinding.ActivityMoreBinding;
import com.svkj.basemvvm.base.MvvmActivity;

import app.module.base.main.insert.InsertCallback;
import app.module.base.main.insert.InsertRunnable;
import app.reminder.ExposureReporter;
import app.module.base.reminder.ReminderHandler;
import app.reminder.StorageTables;
import app.ui.common.state.CommonUtils;

public class MoreActivity extends MvvmActivity<ActivityMoreBinding, MoreViewModel> {

    /**
     * Degrees read from the intent in initView; the raw value, not the normalized copies, feeds
     * the two heading labels.
     */
    public float angle = 0.0f;
    /**
     * Inserted between the east prefix and the integer angle in the first title; while it stays
     * empty that title is just the prefix followed by the angle.
     */
    public String directionName = "";
    /**
     * Null until the first initView builds it; later initView calls swap its arrays instead of
     * creating a new adapter.
     */
    public FangXiangAdapter directionAdapter;

    public static final int ZERO = 0;

    /**
     * Decides which onResume branch runs: true only until the first resume, which clears it so
     * every later resume takes the delayed path.
     */
    public boolean firstResume = true;
    @Override
    public int getVariableId() {
        // Binding variable id under which the base class is expected to bind the view model into
        // the layout.
        return BR.moreViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    public MoreViewModel createViewModel() {
        // Obtained through the MvvmActivity helper rather than constructed directly, so the view
        // model's lifecycle is left to that helper.
        return provideViewModel(MoreViewModel.class);
    }

    @Override
    public void initView() {
        // The params object is edited in place, so the new top margin moves the top bar down by
        // the status bar height and clears the system bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.moreTopBar.getLayoutParams();
        int topMargin = CommonUtils.statusBarHeight(this);
        layoutParams.setMargins(0, topMargin, 0, 0);
        // If the extra is absent, the current field value is kept, which is 0.0 on a fresh
        // activity.
        angle = getIntent().getFloatExtra("value", angle);
        // A value of 360 becomes 0. A negative value is lifted once, so -30 becomes 330 and lands
        // in the sector that starts at 322.5.
        float degree0 = angle == 360.0f ? 0.0f : angle;
        if (degree0 < 0) {
            degree0 = (degree0 + 360) % 360;
        }
        String[] lunarBranchTable = StorageTables.lunarBranchTable;
        String sector0 = null;
        for (int i = 0; i < lunarBranchTable.length; i++) {
            // These are 15° sectors, shifted back half a sector. Index 0 starts at 352.5 and ends
            // at 7.5, so its start is above its end and the first test never holds for it; the i
            // == 0 clause matches it from 352.5 up and below 7.5. Index 1 spans 7.5 to 22.5.
            double startAngle = (352.5 + i * 15) % 360;
            double endAngle = (startAngle + 15) % 360;
            // The first test covers every sector that does not wrap past 0. An angle of exactly
            // 7.5 fails index 0 (7.5 is not below 7.5) and is taken by index 1, because starts are
            // inclusive and ends exclusive. If the table is empty, sector0 stays null.
            if ((degree0 >= startAngle && degree0 < endAngle) || 
                (i == lunarBranchTable.length - 1 && degree0 >= startAngle && degree0 <= 360) ||
                (i == 0 && (degree0 < endAngle || degree0 >= startAngle))) {
                sector0 = lunarBranchTable[i];
                // The first match wins. The last index also takes everything from its start up to
                // 360, so an angle in a gap that no sector covers reads the last entry.
                break;
            }
        }
        // Each block repeats the same normalization from angle, so every degreeN ends up equal to
        // degree0.
        float degree1 = angle == 360.0f ? 0.0f : angle;
        if (degree1 < 0) {
            degree1 = (degree1 + 360) % 360;
        }
        String[] trigramTableB = StorageTables.trigramTableB;
        String sector1 = null;
        for (int i = 0; i < trigramTableB.length; i++) {
            // These are 45° sectors starting at 337.5. Index 0 is matched only through the i == 0
            // clause, for angles from 337.5 up and below 22.5. An angle of 30 lands in index 1,
            // which spans 22.5 to 67.5.
            double startAngle = (337.5 + i * 45) % 360;
            double endAngle = (startAngle + 45) % 360;
            if ((degree1 >= startAngle && degree1 < endAngle) || 
                (i == trigramTableB.length - 1 && degree1 >= startAngle && degree1 <= 360) ||
                (i == 0 && (degree1 < endAngle || degree1 >= startAngle))) {
                sector1 = trigramTableB[i];
                break;
            }
        }
        // 该部分代码用于计算本地角度对应的不同角度表中的扇区
        float degree2 = angle;
        if (degree2 == 360.0f) degree2 = 0.0f;
        if (degree2 < 0) {
            degree2 = (degree2 + 360) % 360;
        }
        String[] trigramTableC = StorageTables.trigramTableC;
        String sector2 = null;
        for (int i = 0; i < trigramTableC.length; i++) {
            // Same 45° layout as the previous table, so for any angle sector1 and sector2 come
            // from the same index of their own tables.
            double startAngle = (337.5 + i * 45) % 360;
            double endAngle = (startAngle + 45) % 360;
            if ((degree2 >= startAngle && degree2 < endAngle) || 
                (i == trigramTableC.length - 1 && degree2 >= startAngle && degree2 <= 360) ||
                (i == 0 && (degree2 < endAngle || degree2 >= startAngle))) {
                sector2 = trigramTableC[i];
                break;
            }
        }
        float degree3 = angle;
        if (degree3 == 360.0f) degree3 = 0.0f;
        if (degree3 < 0) {
            degree3 = (degree3 + 360) % 360;
        }
        String[] trigramTableD = StorageTables.trigramTableD;
        String sector3 = null;
        for (int i = 0; i < trigramTableD.length; i++) {
            // Again the 45° layout from 337.5; an angle of 100 gives index 2, which spans 67.5 to
            // 112.5.
            double startAngle = (337.5 + i * 45) % 360;
            double endAngle = (startAngle + 45) % 360;
            if ((degree3 >= startAngle && degree3 < endAngle) || 
                (i == trigramTableD.length - 1 && degree3 >= startAngle && degree3 <= 360) ||
                (i == 0 && (degree3 < endAngle || degree3 >= startAngle))) {
                sector3 = trigramTableD[i];
                break;
            }
        }
        float degree4 = angle;
        if (degree4 == 360.0f) degree4 = 0.0f;
        if (degree4 < 0) {
            degree4 = (degree4 + 360) % 360;
        }
        String[] numberPairTable = StorageTables.numberPairTable;
        String sector4 = null;
        for (int i = 0; i < numberPairTable.length; i++) {
            // Same 45° layout; an angle of 350 is caught by the i == 0 clause because 350 >=
            // 337.5.
            double startAngle = (337.5 + i * 45) % 360;
            double endAngle = (startAngle + 45) % 360;
            if ((degree4 >= startAngle && degree4 < endAngle) ||
                (i == numberPairTable.length - 1 && degree4 >= startAngle && degree4 <= 360) ||
                (i == 0 && (degree4 < endAngle || degree4 >= startAngle))) {
                sector4 = numberPairTable[i];
                break;
            }
        }
        float degree5 = angle;
        if (degree5 == 360.0f) degree5 = 0.0f;
        if (degree5 < 0) {
            degree5 = (degree5 + 360) % 360;
        }
        String[] lunarBranchTableAlt = StorageTables.lunarBranchTableAlt;
        String sector5 = null;
        for (int i = 0; i < lunarBranchTableAlt.length; i++) {
            // Same 15° layout as the first table, so sector5 uses the same index as sector0; an
            // angle of 30 gives index 2, which spans 22.5 to 37.5.
            double startAngle = (352.5 + i * 15) % 360;
            double endAngle = (startAngle + 15) % 360;
            if ((degree5 >= startAngle && degree5 < endAngle) ||
                (i == lunarBranchTableAlt.length - 1 && degree5 >= startAngle && degree5 <= 360) ||
                (i == 0 && (degree5 < endAngle || degree5 >= startAngle))) {
                sector5 = lunarBranchTableAlt[i];
                break;
            }
        }
        float degree6 = angle;
        if (degree6 == 360.0f) degree6 = 0.0f;
        if (degree6 < 0) {
            degree6 = (degree6 + 360) % 360;
        }
        String[] hexagramTableG = StorageTables.hexagramTableG;
        String sector6 = null;
        for (int i = 0; i < hexagramTableG.length; i++) {
            // These are 5° sectors from 357.5. Index 0 matches from 357.5 up and below 2.5, and
            // index 1 spans 2.5 to 7.5.
            double startAngle = (357.5 + i * 5) % 360;
            double endAngle = (startAngle + 5) % 360;
            if ((degree6 >= startAngle && degree6 < endAngle) ||
                (i == hexagramTableG.length - 1 && degree6 >= startAngle && degree6 <= 360) ||
                (i == 0 && (degree6 < endAngle || degree6 >= startAngle))) {
                sector6 = hexagramTableG[i];
                break;
            }
        }
        float degree7 = angle;
        if (degree7 == 360.0f) degree7 = 0.0f;
        if (degree7 < 0) {
            degree7 = (degree7 + 360) % 360;
        }
        String[] hexagramTableH = StorageTables.hexagramTableH;
        String sector7 = null;
        for (int i = 0; i < hexagramTableH.length; i++) {
            // These are 3° sectors from 358.5. Index 0 matches from 358.5 up and below 1.5, and
            // index 1 spans 1.5 to 4.5.
            double startAngle = (358.5 + i * 3) % 360;
            double endAngle = (startAngle + 3) % 360;
            // Here the last index also takes anything from its start up to 360, but angles from
            // 358.5 up match index 0 first.
            if ((degree7 >= startAngle && degree7 < endAngle) ||
                (i == hexagramTableH.length - 1 && degree7 >= startAngle && degree7 <= 360) ||
                (i == 0 && (degree7 < endAngle || degree7 >= startAngle))) {
                sector7 = hexagramTableH[i];
                break;
            }
        }
        float degree8 = angle;
        if (degree8 == 360.0f) degree8 = 0.0f;
        if (degree8 < 0) {
            degree8 = (degree8 + 360) % 360;
        }
        String[] branchTableI = StorageTables.branchTableI;
        String sector8 = null;
        for (int i = 0; i < branchTableI.length; i++) {
            // Again the 15° layout from 352.5, matching sector0 and sector5 index for index.
            double startAngle = (352.5 + i * 15) % 360;
            double endAngle = (startAngle + 15) % 360;
            if ((degree8 >= startAngle && degree8 < endAngle) ||
                (i == branchTableI.length - 1 && degree8 >= startAngle && degree8 <= 360) ||
                (i == 0 && (degree8 < endAngle || degree8 >= startAngle))) {
                sector8 = branchTableI[i];
                break;
            }
        }
        float degree9 = angle;
        if (degree9 == 360.0f) degree9 = 0.0f;
        if (degree9 < 0) {
            degree9 = (degree9 + 360) % 360;
        }
        String[] hexagramTableJ = StorageTables.hexagramTableJ;
        String sector9 = null;
        for (int i = 0; i < hexagramTableJ.length; i++) {
            // These are 6° sectors from 357. Index 0 matches from 357 up and below 3, and index 1
            // spans 3 to 9.
            double startAngle = (357 + i * 6) % 360;
            double endAngle = (startAngle + 6) % 360;
            if ((degree9 >= startAngle && degree9 < endAngle) ||
                (i == hexagramTableJ.length - 1 && degree9 >= startAngle && degree9 <= 360) ||
                (i == 0 && (degree9 < endAngle || degree9 >= startAngle))) {
                sector9 = hexagramTableJ[i];
                break;
            }
        }
        float degree10 = angle;
        if (degree10 == 360.0f) degree10 = 0.0f;
        if (degree10 < 0) {
            degree10 = (degree10 + 360) % 360;
        }
        String[] branchTableK = StorageTables.branchTableK;
        String sector10 = null;
        for (int i = 0; i < branchTableK.length; i++) {
            // 15° layout once more; the angle 0 reached from 360 falls in index 0 through its
            // "below 7.5" test.
            double startAngle = (352.5 + i * 15) % 360;
            double endAngle = (startAngle + 15) % 360;
            if ((degree10 >= startAngle && degree10 < endAngle) ||
                (i == branchTableK.length - 1 && degree10 >= startAngle && degree10 <= 360) ||
                (i == 0 && (degree10 < endAngle || degree10 >= startAngle))) {
                sector10 = branchTableK[i];
                break;
            }
        }
        float degree11 = angle;
        if (degree11 == 360.0f) degree11 = 0.0f;
        if (degree11 < 0) {
            degree11 = (degree11 + 360) % 360;
        }
        String[] hexagramTableL = StorageTables.hexagramTableL;
        String sector11 = null;
        for (int i = 0; i < hexagramTableL.length; i++) {
            // Same 3° layout as hexagramTableH; an angle of 5 gives index 2, which spans 4.5 to
            // 7.5.
            double startAngle = (358.5 + i * 3) % 360;
            double endAngle = (startAngle + 3) % 360;
            if ((degree11 >= startAngle && degree11 < endAngle) ||
                (i == hexagramTableL.length - 1 && degree11 >= startAngle && degree11 <= 360) ||
                (i == 0 && (degree11 < endAngle || degree11 >= startAngle))) {
                sector11 = hexagramTableL[i];
                break;
            }
        }
        float degree12 = angle;
        if (degree12 == 360.0f) degree12 = 0.0f;
        if (degree12 < 0) {
            degree12 = (degree12 + 360) % 360;
        }
        String[] trigramTableM = StorageTables.trigramTableM;
        String sector12 = null;
        for (int i = 0; i < trigramTableM.length; i++) {
            // These are 5.625° sectors from 357.5. Index 0 matches from 357.5 up and below 3.125,
            // and index 1 spans 3.125 to 8.75.
            double startAngle = (357.5 + i * 5.625) % 360;
            double endAngle = (startAngle + 5.625) % 360;
            if ((degree12 >= startAngle && degree12 < endAngle) ||
                (i == trigramTableM.length - 1 && degree12 >= startAngle && degree12 <= 360) ||
                (i == 0 && (degree12 < endAngle || degree12 >= startAngle))) {
                sector12 = trigramTableM[i];
                break;
            }
        }
        float degree13 = angle;
        if (degree13 == 360.0f) degree13 = 0.0f;
        if (degree13 < 0) {
            degree13 = (degree13 + 360) % 360;
        }
        String[] trigramTableN = StorageTables.trigramTableN;
        String sector13 = null;
        for (int i = 0; i < trigramTableN.length; i++) {
            // Same 5.625° layout as trigramTableM; index 2 spans 8.75 to 14.375, so an angle of 10
            // reads index 2.
            double startAngle = (357.5 + i * 5.625) % 360;
            double endAngle = (startAngle + 5.625) % 360;
            if ((degree13 >= startAngle && degree13 < endAngle) ||
                (i == trigramTableN.length - 1 && degree13 >= startAngle && degree13 <= 360) ||
                (i == 0 && (degree13 < endAngle || degree13 >= startAngle))) {
                sector13 = trigramTableN[i];
                break;
            }
        }
        // Positions matter: entry k here is shown with entry k of directions, so sector0 sits
        // beside the east heading title.
        String[] sectors = {sector0, sector1, sector2, sector3, sector4, sector5, sector6, sector7, sector8, sector9, sector10, sector11, sector12, sector13};
        String[] directions = {
                new StringBuilder("向东:").append(directionName).append((int) angle).append("°").toString(),
                new StringBuilder("向西:").append(((int) angle + 180) % 360).append("°").toString(),
                "先天八卦卦位", "后天八卦卦位", "先天八卦洛书数", "地盘正针二十四山",
                "穿山七十二龙", "地盘正针百二十分金", "人盘中针二十四山", "透地平分六十龙",
                "天盘缝针二十四山", "天盘缝针百二十分金", "先天方图六十四卦内卦", "先天圆图六十四卦外卦"
        };
        // The else branch assigns the adapter's titles and directions fields and then calls
        // notifyDataSetChanged, so an existing list redraws with the new pairs.
        if (directionAdapter == null) {
            directionAdapter = new FangXiangAdapter(sectors, directions);
            binding.moreList.setAdapter(directionAdapter);
        } else {
            directionAdapter.titles = directions;
            directionAdapter.directions = sectors;
            directionAdapter.notifyDataSetChanged();
        }
        // A new LinearLayoutManager is attached on every initView call, giving a vertical list.
        binding.moreList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        // 移除推迟插屏的消息回调
        ReminderHandler.instance().removeCallbacksAndMessages(null);
        // The handler is cleared before the base pause runs, so a run posted by
        // scheduleDelayedInsert cannot fire while the screen is in the background.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (firstResume) {
            // The flag is cleared before show is called, so only this first resume takes the
            // immediate path.
            firstResume = false;
            // 如果是首次进入, 最先触发判断
            ExposureReporter.getInstance().show(this, 13,
                    "智能读盘界面每10s展示一个插屏",
                    new InsertCallback(this)
            );
        } else {
            // 每次重回本页面, 推迟一段时间才展示插屏
            this.scheduleDelayedInsert();
        }
    }



    /**
     * 通过消息队列延时触发
     */
    public final void scheduleDelayedInsert() {
        // Clearing first means a second call within ten seconds replaces the pending run instead
        // of adding another. It also drops any other callbacks queued on this shared instance.
        ReminderHandler.instance().removeCallbacksAndMessages(null);
        // The delay is 10000 ms, ten seconds, and the runnable carries the same id 13 and text as
        // the immediate show in onResume.
        ReminderHandler.instance().postDelayed(new InsertRunnable(MoreActivity.this, 13 ,
                "智能读盘界面每10s展示一个插屏"), 10000);
    }
}
