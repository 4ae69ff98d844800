/*
 * Builds a DownloadTask for each DownloadRequest by splitting its language pair into source and
 * target, obtaining a translator for that pair from the injected TranslatorFactory, and wrapping
 * the request in a DownloadJob tied to the resolved destination. The context, config, store and
 * scheduler given at construction are shared by every task it creates.
 */
package app.download;

import android.app.DownloadManager;
import android.content.Context;

import app.common.DownloadConfig;
import app.common.JobScheduler;
import app.dispatch.LanguageOptions;
import app.request.DownloadRequest;
import app.storage.DownloadJob;
import app.storage.DownloadStore;
import com.google.android.gms.internal.mlkit_translate.P7_2;
import com.google.common.base.b_2;

public final class DownloadTaskFactory {
    public final TranslatorFactory client;
    public final Context context;
    public final DownloadConfig config;
    public final DownloadStore repository;
    public final JobScheduler scheduler;

    public DownloadTaskFactory(DownloadConfig config, Context context, TranslatorFactory client, ModelManager modelManager, DownloadStore repository, JobScheduler scheduler) {
        this.config = config;
        this.context = context;
        this.client = client;
        this.repository = repository;
        this.scheduler = scheduler;
    }

    public final DownloadTask createTask(DownloadRequest request) {
        // The language pair has the form "source_target".
        String[] ss = request.getLanguagePair().split("_");
        LanguageOptions options = new LanguageOptions();
        options.source = ss[0];
        // With no underscore, ss has one element and reading ss[1] throws
        // ArrayIndexOutOfBoundsException; for "en_de_x" only "en" and "de" are used.
        options.target = ss[1];
        P7_2 p7 = new P7_2(options);
        b_2 translator = this.client.createTranslator(p7);
        // The same store goes to both the job and the task, and the translator is passed both
        // directly and inside a TranslatorWrapper.
        return new DownloadTask(
                this.context,
                new DownloadJob(
                        this.config,
                        request,
                        this.repository,
                        new DownloadTarget(this.config, PathUtils.resolve(request.destination))
                ),
                request,
                translator,
                new TranslatorWrapper(translator),
                (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE),
                this.repository,
                this.scheduler
        );
    }
}
