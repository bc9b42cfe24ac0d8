/*
 * Supplies a fixed list of sample users for display: thirty drawable avatars, each paired with a
 * generated name and cash amount. The list is built once, when the class is first initialized, and
 * never changes afterwards. Only an avatar's position in the source list decides its name and
 * amount, so reordering the drawables changes which name and amount each avatar shows.
 */
package com.tv.drama.common.data.model

import androidx.annotation.DrawableRes
import com.tv.drama.common.R

/** A made-up user for the welfare page: avatar, name and the cash they have taken out. */
data class RandomUser(@DrawableRes val avatar: Int, val name: String, val cash: String) {
    companion object {
        /**
         * Name and cash both grow with the index i. The name is the prefix followed by 1001 + 37i,
         * and the cash is 10 + 3i followed by 元. So i = 0 gives 1001 and 10元, i = 1 gives 1038 and
         * 13元, and the last entry, i = 29, gives 2074 and 97元. The step is constant, so no two
         * names repeat.
         */
        val mUsers: List<RandomUser> = listOf(
            R.drawable.avatar_202104_29_290_608a0458ab4b255473906c,
            R.drawable.avatar_202104_29_293_608a208e135a555476346x,
            R.drawable.avatar_202104_29_294_608a04965095555473936t,
            R.drawable.avatar_202104_29_294_608a10beeaf7f55474847w,
            R.drawable.avatar_202104_29_294_608a1242d427a55474983p,
            R.drawable.avatar_202104_29_295_608a0f9a9bc5d55474761v,
            R.drawable.avatar_202104_29_295_608a2449557600r,
            R.drawable.avatar_202104_29_296_608a0447aabdf55473895e,
            R.drawable.avatar_202104_29_296_608a11e3e3fcc55474943k,
            R.drawable.avatar_202104_29_296_608a21e6af7fb55476486y,
            R.drawable.avatar_202104_29_296_608a25b8ae84655476822y,
            R.drawable.avatar_202104_29_298_608a2734d22cf55476936x,
            R.drawable.avatar_202104_29_299_6089fd1ed978955473287o,
            R.drawable.avatar_202104_29_299_608a039ca8e7d55473848b,
            R.drawable.avatar_202104_29_299_608a1d8a9620a55476048i,
            R.drawable.avatar_202104_29_299_608a28eeb227c55477076h,
            R.drawable.avatar_202104_29_29b_608a19625ba8355475645o,
            R.drawable.avatar_202104_29_29b_608a1b4fc793355475774k,
            R.drawable.avatar_202104_29_29b_608a1ec55a0e055476177q,
            R.drawable.avatar_202104_29_29b_608a1fdf1fec555476287r,
            R.drawable.avatar_202104_29_29c_608a0d78021d155474575o,
            R.drawable.avatar_202104_29_29g_608a25316b2a655476778b,
            R.drawable.avatar_202104_29_29j_608a09f3703ff55474327a,
            R.drawable.avatar_202104_29_29j_608a147c1cac755475190d,
            R.drawable.avatar_202104_29_29j_608a177631aa755475466x,
            R.drawable.avatar_202104_29_29l_608a20a53f4b555476364z,
            R.drawable.avatar_202104_29_29o_608a1ccab3caa55475934k,
            R.drawable.avatar_202104_29_29v_608a1322d113655066700w,
            R.drawable.avatar_202104_29_29z_608a08bacb44f54966532v,
            R.drawable.avatar_202104_29_29z_608a134e6c37855475079x,
        ).mapIndexed { i, avatar -> RandomUser(avatar, "用户${1001 + i * 37}", "${10 + i * 3}元") }
    }
}
