/*
 * Fills a list receiver with entries, each wrapped in w0.b_2 with a fixed integer and added
 * through y.f_2.a, so they appear in the order added. Kind 0 adds a header, then one card per job
 * from the bootstrap data, or a single placeholder when there are none. Kind 1 adds a header and a
 * profile card, then one entry per section pair, and finally an albums entry. The constructor used
 * decides the kind and the runtime types stored in source, callback and context.
 */
package app.community.ui;

import android.content.Context;

import java.util.Collection;
import java.util.List;
import org.zalrolix.kcommunity.network.CommunityBootstrap;
import org.zalrolix.kcommunity.network.CommunityJob;

public final class JobListContent implements jb.c_2 {
   public final int kind;
   /**
    * Holds a CommunityBootstrap, possibly null, for kind 0, or a List of xa.h_2 pairs for kind 1.
    * callback and context are likewise typed per kind and cast in b.
    */
   public final Object source;
   public final o0.y0_2 queryState;
   public final AppContainer navigator;
   public final o0.y0_2 filterState;
   public final Object callback;
   public final o0.y0_2 sortState;
   public final o0.y0_2 selectionState;
   public final zb.c_2 scope;
   public final Object context;

   @Override
   public final Object b(Object arg) {
      switch (this.kind) {
         case 0: {
            CommunityBootstrap bootstrap = (CommunityBootstrap) this.source;
            jb.c_2 onAction = (jb.c_2) this.callback;
            Context context = (Context) this.context;
            y.f_2 listScope = (y.f_2) arg;
            kb.k_2.e(listScope, "$this$LazyColumn");
            o0.y0_2 query = this.queryState;
            FeatureItemContent header = new FeatureItemContent(onAction, query, 1);
            y.f_2.a(listScope, new w0.b_2(-1033886639, header, true));
            Collection jobs;
            // Jobs count as present only when the bootstrap is non-null and getJobs returns a
            // non-null, non-empty collection. A null bootstrap, a null collection or an empty one
            // all lead to the single TokenKeys.noJobsItem entry.
            if (bootstrap != null) {
               jobs = bootstrap.getJobs();
            } else {
               jobs = null;
            }
            if (jobs != null && !jobs.isEmpty()) {
               kb.k_2.b(bootstrap);
               // getJobs is read again here. Each job gets its own JobCardContent that shares the
               // same states, scope, container and context, so three jobs add three cards after
               // the header.
               for (CommunityJob job : bootstrap.getJobs()) {
                  JobCardContent card = new JobCardContent(job, this.filterState, this.scope, this.navigator, context, this.sortState, this.selectionState, query, 1);
                  y.f_2.a(listScope, new w0.b_2(-470937060, card, true));
               }
            } else {
               y.f_2.a(listScope, TokenKeys.noJobsItem);
            }
            return xa.n_2.a;
         }
         default: {
            List sections = (List) this.source;
            e.e_2 launcher = (e.e_2) this.callback;
            // In kind 1 the context field holds a state object rather than an Android Context, and
            // it is forwarded only to the albums entry.
            o0.y0_2 contextState = (o0.y0_2) this.context;
            y.f_2 listScope = (y.f_2) arg;
            kb.k_2.e(listScope, "$this$LazyColumn");
            o0.y0_2 query = this.queryState;
            ButtonContentLambda header = new ButtonContentLambda(query, 12);
            y.f_2.a(listScope, new w0.b_2(-534948305, header, true));
            AppContainer navigator = this.navigator;
            o0.y0_2 filter = this.filterState;
            o0.y0_2 selection = this.selectionState;
            ProfileCard profileCard = new ProfileCard(navigator, filter, launcher, this.sortState, selection, 1);
            y.f_2.a(listScope, new w0.b_2(-1452516762, profileCard, true));
            // Each pair supplies a String title in field k and a List of items in field l. Every
            // section entry shares the same selection state.
            for (xa.h_2 section : (List<xa.h_2>) sections) {
               String sectionTitle = (String) section.k;
               List sectionItems = (List) section.l;
               ProfileSectionLambda sectionContent = new ProfileSectionLambda(sectionTitle, sectionItems, selection, 1);
               y.f_2.a(listScope, new w0.b_2(-2066783642, sectionContent, true));
            }
            // The albums entry receives the whole section list rather than one pair, and it is
            // added after every section entry.
            AlbumsListContent albums = new AlbumsListContent(sections, query, selection, filter, contextState, navigator, this.scope);
            y.f_2.a(listScope, new w0.b_2(-1417692825, albums, true));
            return xa.n_2.a;
         }
      }
   }

   public JobListContent(CommunityBootstrap source, jb.c_2 callback, o0.y0_2 queryState, o0.y0_2 filterState, zb.c_2 scope, AppContainer navigator, Context context, o0.y0_2 sortState, o0.y0_2 selectionState) {
      this.kind = 0;
      this.source = source;
      this.callback = callback;
      this.queryState = queryState;
      this.filterState = filterState;
      this.scope = scope;
      this.navigator = navigator;
      this.context = context;
      this.sortState = sortState;
      this.selectionState = selectionState;
   }

   public JobListContent(List source, o0.y0_2 queryState, AppContainer navigator, o0.y0_2 filterState, e.e_2 callback, o0.y0_2 sortState, o0.y0_2 selectionState, zb.c_2 scope, o0.y0_2 context) {
      this.kind = 1;
      this.source = source;
      this.queryState = queryState;
      this.navigator = navigator;
      this.filterState = filterState;
      this.callback = callback;
      this.sortState = sortState;
      this.selectionState = selectionState;
      this.scope = scope;
      this.context = context;
   }
}
